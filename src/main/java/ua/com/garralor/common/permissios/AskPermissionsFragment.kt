/*
 * Runs one PermissionRequest without UI and resumes the waiting continuation with its outcome;
 * permission results arrive at this fragment and are forwarded to the request.
 */
package ua.com.garralor.common.permissios

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ua.com.garralor.common.extension.remove

internal class AskPermissionsFragment(
    private val statusCont: Continuation<PermissionStatus>? = null,
    private vararg val permissions: String = emptyArray()
) : Fragment() {

    private var request: PermissionRequest? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        request?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()

        when {
            // Built with no continuation, as the no-argument constructor leaves it, the fragment
            // has nothing to report to, so it asks its parent fragment to remove it.
            statusCont == null -> {
                parentFragment?.remove(this)
            }
            // Only the first onStart creates the request, so later starts neither ask again nor
            // resume the continuation a second time.
            request == null -> {
                request = PermissionRequest(*permissions)
                .onAllGranted { statusCont.resume(PermissionStatus.Granted) }
                .onAnyDenied { rational, permanent ->
                    statusCont.resume(PermissionStatus.Denied(rational, permanent))
                }
                .ask()
            }
        }
    }
}
