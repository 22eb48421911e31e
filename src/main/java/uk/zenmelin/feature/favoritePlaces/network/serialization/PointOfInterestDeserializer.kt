/*
 * Gson deserializer that turns a JSON element into a PointOfInterest, or returns null when the
 * element is null.
 */
package uk.zenmelin.feature.favoritePlaces.network.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import javax.inject.Inject
import org.json.JSONObject
import uk.zenmelin.data.company.domain.CompanyRepository
import uk.zenmelin.old.domain.model.PointOfInterest

class PointOfInterestDeserializer @Inject constructor(private val companyRepository: CompanyRepository) : JsonDeserializer<PointOfInterest?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PointOfInterest? {
        return json?.let {
            // The Gson tree is written back to text and parsed as an org.json JSONObject because
            // parseFrom takes that type. The company is read from CompanyRepository each time an
            // element is parsed.
            PointOfInterest.parseFrom(
                JSONObject(it.toString()),
                companyRepository.company
            )
        }
    }
}
