/*
 * Holds the selected company in process-wide mutable state and derives theme colours from it. The
 * main colour is the company's theme colour, or the accent colour when no company or theme is set;
 * it is paired with dark text when the colour is bright and light text otherwise. setCompany must
 * run before getCompanyThemeColors for the company colour to appear.
 */
package uk.zenmelin.data.company

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uk.zenmelin.R
import uk.zenmelin.data.company.domain.Company
import uk.zenmelin.util.ColorUtils

object CompanyThemeProvider {

    var currentCompanyNative: Company? = null

    @ColorRes
    private val defaultThemeColorRes: Int = R.color.colorAccent

    @ColorRes
    private val lightTextColorRes: Int = R.color.white

    @ColorRes
    private val darkTextColorRes: Int = R.color.black100

    //
    // Company Theme
    //
    private fun getCompanyColor(context: Context): Int {
        return currentCompanyNative?.theme?.color ?: ContextCompat.getColor(context, defaultThemeColorRes)
    }

    fun getCompanyThemeColors(context: Context): CompanyThemeColors {
        val color = getCompanyColor(context)
        val colorForeground = if (ColorUtils.isBright(color)) ContextCompat.getColor(context, darkTextColorRes)
        else ContextCompat.getColor(context, lightTextColorRes)
        return CompanyThemeColors(color, colorForeground)
    }

    fun setCompany(company: Company) {
        this.currentCompanyNative = company
    }
}
