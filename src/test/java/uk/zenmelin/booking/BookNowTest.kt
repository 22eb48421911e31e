package uk.zenmelin.booking

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.zenmelin.R
import uk.zenmelin.old.domain.model.journey.JourneyState
import uk.zenmelin.old.ui.cabflow.addresssearch.AddressSearchActivity

class BookNowTest : BookingFlowTest() {

    @Test
    fun bookNow() {
        signIn()
        openHome()
        stateView<android.view.View>(R.id.bottomLayoutCv).performClick()
        val search = openedFromHome<AddressSearchActivity>()
        search.get().findViewById<EditText>(R.id.addressSearchDestinationEt).setText("Tate")
        tapRow(search.get().findViewById<RecyclerView>(R.id.addressSearchResultsRv), "Tate Modern")
        backToHome(search)
        waitUntil("confirm state") { journey.currentState == JourneyState.CHOOSE_DESTINATION }
        waitUntil("estimate") { stateView<TextView>(R.id.bottomLayoutFareEstimateTv).text.isNotEmpty() }
        println("ESTIMATE " + stateView<TextView>(R.id.bottomLayoutFareEstimateTv).text)
        waitUntil("enabled") { stateView<android.view.View>(R.id.bottomLayoutConfirmTaxiBtn).isEnabled }
        stateView<android.view.View>(R.id.bottomLayoutConfirmTaxiBtn).performClick()
        waitUntil("searching") { journey.currentState == JourneyState.SEARCHING_DRIVERS }
    }
}
