/*
 * Base activity that builds its view binding with the constructor-supplied inflate function, sets
 * the binding's root as content, and then calls setUpView followed by setUpObservers. On
 * VANILLA_ICE_CREAM and newer, it also enables edge-to-edge and makes the root fit system windows.
 */
package ua.com.garralor.common.client

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

@SuppressLint("InlinedApi")
abstract class BaseActivity<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater) -> VB
) : AppCompatActivity() {

    /**
     * Set in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
         // Edge-to-edge is turned on before super.onCreate and setContentView, so the window is
         // configured before any content exists.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
        }

        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.root.fitsSystemWindows = true
        }


        setUpView()
        setUpObservers()
    }

    open fun setUpView() {}
    open fun setUpObservers() {}

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the back dispatcher, so any registered back callbacks run;
        // returning true marks the event handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
