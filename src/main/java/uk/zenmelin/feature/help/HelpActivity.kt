/*
 * Hosts the help screens: on first creation it puts a topics fragment into the content container,
 * then listens to three navigation events on the view model and adds a categories, articles or
 * article-details fragment on top. Each added screen goes on the back stack, so back returns to
 * the screen before it. The view model comes from the injected factory, so injection has to finish
 * before the lazy view model is first read in setupObservers.
 */
package uk.zenmelin.feature.help

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import uk.zenmelin.R
import uk.zenmelin.common.ViewModelFactory
import uk.zenmelin.util.addFragment

class HelpActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy: the factory is only read on first access, which happens in setupObservers after
     * injection has set the lateinit field.
     */
    private val helpViewModel: HelpViewModel by viewModels { viewModelFactory }

    /**
     * Each event adds a fresh fragment built with no arguments, so what it shows comes from view
     * model state.
     */
    private fun observeEvents() {
        helpViewModel.openCategoriesEvent
            .observe(this) {
                addFragment(
                    activity = this,
                    fragment = HelpCategoriesFragment.newInstance(),
                    containerId = R.id.helpContentFl,
                    addToBackstack = true
                )
            }
        helpViewModel.openArticlesEvent
            .observe(this) {
                addFragment(
                    activity = this,
                    fragment = HelpArticlesFragment.newInstance(),
                    containerId = R.id.helpContentFl,
                    addToBackstack = true
                )
            }
        helpViewModel.openArticleDetailsEvent
            .observe(this) {
                addFragment(
                    activity = this,
                    fragment = HelpArticleDetailsFragment.newInstance(),
                    containerId = R.id.helpContentFl,
                    addToBackstack = true
                )
            }
    }

    private fun setupObservers() {
        observeEvents()
    }

    private fun setupToolbar() {
        // onBackPressed pops the newest back-stack fragment first and finishes the activity only
        // when none are left.
        findViewById<ImageView>(R.id.backIv).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.titleTv).text = getString(R.string.help_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        // Must run before setupObservers, or reading the view model would touch the uninitialised
        // factory.
        AndroidInjection.inject(this)

        setupToolbar()

        // On recreation the fragment manager restores the existing stack, so replacing again would
        // reset it to topics.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.helpContentFl,
                    HelpTopicsFragment.newInstance(),
                    HelpTopicsFragment::class.java.simpleName
                )
                .commit()
        }

        setupObservers()
    }
}
