package ua.com.garralor.auth.repo

class ModuleRepo {

    class Social {

        /**
         * value is an integer code per social type; CIAM maps to 4.
         */
        enum class Type(val value: Int) {
            CIAM(4),
        }
    }
}
