/*
 * Screen for searching and picking a country from a list, using the view model shared with the
 * sign-in/sign-up activity. Each change to the search text goes to the view model. The view
 * model's countries LiveData refills the adapter, and its selectedCountry LiveData fills the
 * header card. Tapping a row stores the country code in UserBuilder, records the selection in the
 * shared view model and pops this screen, so the previous fragment sees the choice.
 */
package uk.zenmelin.old.ui.sign

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.R
import uk.zenmelin.data.user.data.UserBuilder
import uk.zenmelin.old.domain.model.Country
import uk.zenmelin.old.ui.adapters.CountryClickListener
import uk.zenmelin.old.ui.adapters.CountrySearchAdapter

class CountrySearchFragment : BaseSignFragment(), CountryClickListener {
    override fun getLayoutResId(): Int = R.layout.fragment_country_search

    /**
     * Created once per fragment instance and starting empty, so it outlives view recreation; the
     * countries observer fills it.
     */
    private val adapter by lazy {
        CountrySearchAdapter(ArrayList(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow and the selected-country card both just return to the previous screen.
        requireView().findViewById<ImageView>(R.id.countrySearchBackNavigationIv).setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<CardView>(R.id.selectedCountryCv).setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<SearchView>(R.id.countrySv).requestFocus()
        // The load starts before the observers are registered; LiveData still delivers its latest
        // value once an observer becomes active.
        signInSignUpViewModel.getAllCountries()
        setQueryListener()
        setupRecyclerView()
        setupObservers()
    }

    private fun setQueryListener() = requireView().findViewById<SearchView>(R.id.countrySv).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(query: String): Boolean {
            signInSignUpViewModel.onQueryChanged(query)
            // Filtering happens on every keystroke, so submitting the query has nothing left to
            // do.
            return true
        }

        override fun onQueryTextSubmit(query: String) = true
    })

    private fun setupObservers() {
        observeCountries()
    }

    private fun observeCountries() {
        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // are not duplicated when it is rebuilt.
        signInSignUpViewModel.countries.observe(viewLifecycleOwner) { countries -> adapter.updateCountries(countries) }
        signInSignUpViewModel.selectedCountry.observe(viewLifecycleOwner) { country ->
            with(country) {
                requireView().findViewById<ImageView>(R.id.selectedCountryFlagIv).setImageDrawable(getFlag(requireContext()))
                requireView().findViewById<TextView>(R.id.selectedCountryNameTv).text = name
            }
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.countriesRv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.countriesRv).addItemDecoration(DividerItemDecoration(requireView().findViewById<RecyclerView>(R.id.countriesRv).context, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.countriesRv).adapter = adapter
    }

    /**
     * The code is stored and the selection published before the pop, so the previous screen
     * already has both when it resumes.
     */
    override fun onCountryClicked(country: Country) {
        UserBuilder.setCountryCode(country.code)
        signInSignUpViewModel.setSelectedCountry(country)
        backPressed(null)
    }
}
