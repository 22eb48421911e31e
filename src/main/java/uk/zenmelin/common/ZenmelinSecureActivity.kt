package uk.zenmelin.common

import android.os.Bundle
import android.view.WindowManager
import uk.zenmelin.old.domain.core.BaseActivity

/**
 * Base of the screens that show personal or card data: FLAG_SECURE keeps them out of screenshots
 * and the recent-apps preview.
 */
abstract class ZenmelinSecureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
