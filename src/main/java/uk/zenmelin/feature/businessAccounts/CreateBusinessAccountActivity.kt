package uk.zenmelin.feature.businessAccounts

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import uk.zenmelin.R
import uk.zenmelin.util.replaceFragment

/**
 * Hosts the steps of creating a business account: name, e-mail, payment (or the pay-monthly
 * invoice form), teammates and summary. Each step replaces the previous one in
 * fragmentContainerFl and shares CreateBusinessAccountViewModel with the others; the step that
 * creates the account sets this activity's result.
 */
class CreateBusinessAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_account_details)

        // Goes through the back dispatcher, so the steps that block going back block this too.
        findViewById<ImageView>(R.id.backIv).setOnClickListener { onBackPressed() }

        // On recreation the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            replaceFragment(BusinessAccountNameFragment.newInstance(), R.id.fragmentContainerFl)
        }
    }
}
