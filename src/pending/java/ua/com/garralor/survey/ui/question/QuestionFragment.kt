package ua.com.garralor.survey.ui.question

// Latin and Cyrillic letters, digits, whitespace and basic punctuation
internal val commentRegex = "([A-Za-z]|[а-яА-ЯЇїІіЄєҐґёЁ]|[\\d\\s.,!?()])+".toRegex()
