/*
 * Binds country rows for a RecyclerView and keeps its data in the ArrayList passed to the
 * constructor, so updateCountries changes that same list object for any other holder of it. Each
 * bind looks up the row's views and sets a new click listener, so a reused row reports the country
 * it shows now and not the one it showed before.
 */
package uk.zenmelin.old.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.Country

/**
 * Lists countries with flag, name and calling code; a tap on a row goes to the listener.
 */
class CountrySearchAdapter(
    private val countries: ArrayList<Country>,
    private val countryClickListener: CountryClickListener
) : RecyclerView.Adapter<CountrySearchAdapter.CountryViewHolder>() {

    /**
     * Replaces the whole list, e.g. with the results of a new search query.
     */
    fun updateCountries(newCountries: List<Country>) {
        // newCountries must be a different list from the one held: clear() runs first, so passing
        // the same list would leave it empty.
        countries.clear()
        countries.addAll(newCountries)
        // Every row is rebound, because no finer change is reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_country, parent, false))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position])
    }

    override fun getItemCount(): Int = countries.size

    /**
     * Inner so that rows can reach the outer adapter's countryClickListener.
     */
    inner class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(country: Country) {
            itemView.findViewById<ImageView>(R.id.countryFlagIv).setImageDrawable(country.getFlag(itemView.context))
            itemView.findViewById<TextView>(R.id.countryNameTv).text = country.name
            // The calling code goes through the phoneCodeFormat string resource, not straight into
            // the view.
            itemView.findViewById<TextView>(R.id.countryPrefixTv).text =
                itemView.context.getString(R.string.phoneCodeFormat, country.prefix)
            itemView.setOnClickListener { countryClickListener.onCountryClicked(country) }
        }
    }
}
