/*
 * Shows one inbox message, chosen by the integer id passed in the launching Intent, and marks it
 * read when it is shown unread. The activity only renders and forwards clicks. MailViewModel loads
 * the message into inboxData, performs markAsRead, reports that result through markAsReadData and
 * emits goToMainScreenEvent when the button is pressed. onCreate must inflate the layout and
 * inject the assisted factory before setupObservers runs, because the first observer is what
 * builds the lazily created view model.
 */
package uk.zenmelin.old.ui.navigationdrawer.inbox

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import timber.log.Timber

import uk.zenmelin.R
import uk.zenmelin.common.Result
import uk.zenmelin.feature.mail.MailViewModel
import uk.zenmelin.old.ui.navigationdrawer.HomeActivity
import uk.zenmelin.util.DateUtils
import uk.zenmelin.util.setThemeColors

class MailActivity : AppCompatActivity() {

    @Inject
    lateinit var mailViewModelFactory: MailViewModel.AssistedFactory

    /**
     * Built lazily on first access; a missing BUNDLE_MAIL_ID extra yields -1, which is passed to
     * the factory unchanged.
     */
    private val mailViewModel: MailViewModel by viewModels {
        MailViewModel.provideFactory(mailViewModelFactory, intent.getIntExtra("BUNDLE_MAIL_ID", -1))
    }

    private fun observeEvents() {
        mailViewModel.goToMainScreenEvent.observe(this@MailActivity) {
            val intent = Intent(this@MailActivity, HomeActivity::class.java)
            // CLEAR_TOP reuses an existing HomeActivity in the task by finishing the activities
            // above it, including this one, instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun observeInboxData() {
        mailViewModel.inboxData.observe(this) { db ->
            db?.let {
                findViewById<TextView>(R.id.mailDateTv).text = DateUtils.formatInboxDate(it.createdAt)
                it.titleFormatted?.let { title -> findViewById<TextView>(R.id.mailTitleTv).text = title }
                it.messageFormatted?.let { message -> findViewById<TextView>(R.id.mailMessageTv).text = message }

                // Only unread messages trigger markAsRead, so reopening an already read message
                // sends no request.
                if (!db.isRead) mailViewModel.markAsRead()
            }
        }
    }

    private fun observeMarkAsRead() {
        mailViewModel.markAsReadData.observe(this) {
            // A failed mark is only logged; the message stays on screen and no error is shown.
            if (it is Result.Error) Timber.e(it.exception, "Marking as read failed")
        }

    }

    private fun setupObservers() {
        observeInboxData()
        observeMarkAsRead()
        observeEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mail)
        AndroidInjection.inject(this)

        findViewById<TextView>(R.id.titleTv).text = getString(R.string.inbox_title)

        findViewById<Button>(R.id.mailBtn).setThemeColors()
        findViewById<Button>(R.id.mailBtn).setOnClickListener {
            mailViewModel.goToMainScreen()
        }

        setupObservers()
    }
}
