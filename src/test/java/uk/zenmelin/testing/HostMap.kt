/*
 * Acts in place of Google Play services' map and camera machinery, using reflection and
 * java.lang.reflect.Proxy. handTo installs factory proxies and wraps a proxied IGoogleMapDelegate,
 * backed by one HostMap, in a GoogleMap. It then runs the OnMapReadyCallbacks that
 * SupportMapFragment had queued. That HostMap's camera, marker list and listener fields are the
 * state every proxy call reads and writes. Camera updates built by the factory proxy are functions
 * that moveTo applies to the camera. handTo must run after the app has called getMapAsync, since
 * only queued callbacks receive the map.
 */
package uk.zenmelin.testing

import android.graphics.Point
import android.location.Location
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.internal.zzv
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import uk.zenmelin.old.domain.core.BaseLocationActivity

/**
 * Plays Google Play services' part on this host, which has none: hands the app's map fragment a GoogleMap (a flat map
 * of [WIDTH] x [HEIGHT] pixels that keeps the camera, markers and listeners the app sets) and delivers location fixes
 * to the app's location callback.
 */
class HostMap private constructor() {
    /**
     * Every update replaces the whole position, resetting tilt and bearing to 0. The projection
     * math reads the target and zoom from here.
     */
    var camera = CameraPosition(LatLng(0.0, 0.0), 15f, 0f, 0f)
        private set
    /** The markers on the map: each keeps the options the app added it with, its current position and visibility. */
    val markers = mutableListOf<HostMarker>()
    /**
     * These fields stay null until the app calls the matching setter. Each call site uses ?., so
     * an unset listener is simply skipped.
     */
    private var loaded: zzan? = null
    private var moveStarted: zzv? = null
    private var move: zzt? = null
    private var idle: zzp? = null
    private var markerClick: zzat? = null

    /**
     * The fields start from the options and then change only through the marker's delegate proxy.
     * delegate is assigned in marker() right after construction.
     */
    class HostMarker(val options: MarkerOptions) {
        var position: LatLng = options.position
        var visible = options.isVisible
        var removed = false
        var title: String? = options.title
        lateinit var delegate: zzx
    }

    /** The user drags the map so that its centre is [target]. */
    fun drag(target: LatLng) {
        // Listeners fire in the order started, move, then idle. The camera changes before move, so
        // listeners read the new target.
        moveStarted?.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        camera = CameraPosition(target, camera.zoom, 0f, 0f)
        move?.zzb()
        idle?.zzb()
    }

    /** The user taps the marker. */
    fun click(marker: HostMarker) = markerClick?.zzb(marker.delegate)

    /**
     * The unwrapped update is the function made in installFactories, applied to the camera as it
     * is now. Then move, the caller's finish callback and idle fire in that order.
     */
    private fun moveTo(update: IObjectWrapper, callback: zzd?) {
        @Suppress("UNCHECKED_CAST")
        camera = (ObjectWrapper.unwrap(update) as (CameraPosition) -> CameraPosition)(camera)
        move?.zzb()
        callback?.zzb()
        idle?.zzb()
    }

    /**
     * The camera target maps to the centre pixel (540, 960), and y grows southwards, hence the
     * minus. At zoom 15, a point 0.001 degrees east of the target gives 540 + 23.3, which
     * truncates to x 563.
     */
    private fun toScreen(latLng: LatLng) = Point(
        (WIDTH / 2 + (latLng.longitude - camera.target.longitude) * scale()).toInt(),
        (HEIGHT / 2 - (latLng.latitude - camera.target.latitude) * scale()).toInt()
    )

    /**
     * This is the inverse of toScreen, apart from toScreen's truncation to whole pixels.
     */
    private fun fromScreen(point: Point) = LatLng(
        camera.target.latitude - (point.y - HEIGHT / 2) / scale(),
        camera.target.longitude + (point.x - WIDTH / 2) / scale()
    )

    /**
     * The scale is pixels per degree: 256 pixels for the world at zoom 0, doubled per zoom level,
     * over 360 degrees. At zoom 15 that is 8388608 / 360, about 23301.7.
     */
    private fun scale() = 256.0 * Math.pow(2.0, camera.zoom.toDouble()) / 360.0

    /**
     * The marker's proxy answers by method name from its HostMarker, and unlisted methods fall
     * back to proxy's defaults. The id is "m" plus the marker's current index in markers, so the
     * first marker reads "m0".
     */
    private fun marker(options: MarkerOptions): zzx {
        val marker = HostMarker(options)
        marker.delegate = proxy(zzx::class.java) { method, args ->
            when (method) {
                "zzi" -> marker.position
                "zzu" -> marker.position = args[0] as LatLng
                "zzz" -> marker.visible = args[0] as Boolean
                "zzG" -> marker.visible
                "zzn" -> { marker.removed = true; markers.remove(marker) }
                "zzy" -> marker.title = args[0] as String?
                "zzl" -> marker.title
                "zzj" -> "m" + markers.indexOf(marker)
                "zzg" -> System.identityHashCode(marker)
                "zzC" -> args[0] === marker.delegate
                else -> null
            }
        }
        // The marker joins the list before its delegate is returned. clear() later empties the
        // list without setting removed.
        markers += marker
        return marker.delegate
    }

    private fun delegate(): IGoogleMapDelegate {
        // One projection proxy is made per delegate and returned by every getProjection call. It
        // converts through the current camera.
        val projection = proxy(IProjectionDelegate::class.java) { method, args ->
            when (method) {
                "toScreenLocation" -> ObjectWrapper.wrap(toScreen(args[0] as LatLng))
                "fromScreenLocation" -> fromScreen(ObjectWrapper.unwrap<Point>(args[0] as IObjectWrapper))
                "getVisibleRegion" -> {
                    // nearLeft is the bottom-left corner and farRight the top-right. The bounds
                    // are built from these two.
                    val nearLeft = fromScreen(Point(0, HEIGHT))
                    val farRight = fromScreen(Point(WIDTH, 0))
                    VisibleRegion(nearLeft, fromScreen(Point(WIDTH, HEIGHT)), fromScreen(Point(0, 0)), farRight,
                        LatLngBounds(nearLeft, farRight))
                }
                else -> null
            }
        }
        // The UI settings delegate is looked up by class name, and all of its calls return proxy's
        // defaults.
        val uiSettings = proxy(Class.forName("com.google.android.gms.maps.internal.IUiSettingsDelegate")) { _, _ -> null }
        // Setter calls store the app's listeners in the fields above. Zoom is limited to 2 through
        // 21, setMapStyle reports success, and anything unlisted gets a default.
        return proxy(IGoogleMapDelegate::class.java) { method, args ->
            when (method) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera" -> moveTo(args[0] as IObjectWrapper, null)
                "animateCameraWithCallback" -> moveTo(args[0] as IObjectWrapper, args[1] as zzd?)
                "animateCameraWithDurationAndCallback" -> moveTo(args[0] as IObjectWrapper, args[2] as zzd?)
                "addMarker" -> marker(args[0] as MarkerOptions)
                "clear" -> markers.clear()
                "getProjection" -> projection
                "getUiSettings" -> uiSettings
                "setMapStyle" -> true
                "setOnMapLoadedCallback" -> loaded = args[0] as zzan?
                "setOnCameraMoveStartedListener" -> moveStarted = args[0] as zzv?
                "setOnCameraMoveListener" -> move = args[0] as zzt?
                "setOnCameraIdleListener" -> idle = args[0] as zzp?
                "setOnMarkerClickListener" -> markerClick = args[0] as zzat?
                "getMaxZoomLevel" -> 21f
                "getMinZoomLevel" -> 2f
                else -> null
            }
        }
    }

    companion object {
        const val WIDTH = 1080
        const val HEIGHT = 1920

        /**
         * Gives a GoogleMap to every map the app has asked [fragment]'s SupportMapFragment for, and reports it loaded.
         */
        fun handTo(fragment: Fragment): HostMap {
            // The factories are installed before the map is handed over. The app's camera updates
            // and marker icons are built through CameraUpdateFactory and BitmapDescriptorFactory.
            installFactories()
            val mapFragment = findMapFragment(fragment) ?: throw AssertionError("no map fragment in $fragment")
            val host = HostMap()
            val map = GoogleMap(host.delegate())
            // SupportMapFragment keeps the callbacks of getMapAsync until Play services creates the map
            val helper = SupportMapFragment::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(mapFragment)
            @Suppress("UNCHECKED_CAST")
            val pending = helper.javaClass.getDeclaredField("zzd").apply { isAccessible = true }.get(helper)
                as MutableList<OnMapReadyCallback>
            // The list is copied and cleared before the callbacks run, so they are not iterated
            // over a list that changes under them.
            pending.toList().also { pending.clear() }.forEach { it.onMapReady(map) }
            // The loaded callback exists only if one of the onMapReady callbacks set it.
            host.loaded?.zzb()
            return host
        }

        /** The device reports a fix at [lat], [lng] to the location callback the activity registered. */
        fun deliverLocation(activity: BaseLocationActivity, lat: Double, lng: Double) {
            // The fix has provider "fused" and an accuracy of 5 metres.
            val location = Location("fused").apply { latitude = lat; longitude = lng; accuracy = 5f }
            // The activity's private locationCallback is read by reflection. It must already be
            // set, or the cast fails.
            val callback = BaseLocationActivity::class.java.getDeclaredField("locationCallback")
                .apply { isAccessible = true }.get(activity) as LocationCallback
            callback.onLocationResult(LocationResult.create(listOf(location)))
        }

        /**
         * A depth-first search through the child fragment managers, where the first map fragment
         * found wins.
         */
        private fun findMapFragment(fragment: Fragment): SupportMapFragment? =
            fragment as? SupportMapFragment
                ?: fragment.childFragmentManager.fragments.firstNotNullOfOrNull { findMapFragment(it) }

        /** Camera updates and marker icons are made by Play services' factories: these compute them here. */
        private fun installFactories() {
            // Each update is a function kept until moveTo applies it, so newLatLng and the bounds
            // variants keep the zoom current at that moment. The bounds variants centre on the
            // bounds without fitting them. Unknown methods return the camera unchanged.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { method, args ->
                val update: (CameraPosition) -> CameraPosition = when (method) {
                    "newCameraPosition" -> { _ -> args[0] as CameraPosition }
                    "newLatLng" -> { c -> CameraPosition(args[0] as LatLng, c.zoom, 0f, 0f) }
                    "newLatLngZoom" -> { _ -> CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f) }
                    "newLatLngBounds", "newLatLngBoundsWithSize" ->
                        { c -> CameraPosition((args[0] as LatLngBounds).center, c.zoom, 0f, 0f) }
                    "zoomTo" -> { c -> CameraPosition(c.target, args[0] as Float, 0f, 0f) }
                    "zoomBy", "zoomByWithFocus" -> { c -> CameraPosition(c.target, c.zoom + args[0] as Float, 0f, 0f) }
                    "zoomIn" -> { c -> CameraPosition(c.target, c.zoom + 1, 0f, 0f) }
                    "zoomOut" -> { c -> CameraPosition(c.target, c.zoom - 1, 0f, 0f) }
                    else -> { c -> c }
                }
                ObjectWrapper.wrap(update)
            })
            // Icons wrap their first argument, or Unit if there is none.
            BitmapDescriptorFactory.zza(proxy(zzi::class.java) { _, args -> ObjectWrapper.wrap(args.firstOrNull() ?: Unit) })
        }

        /**
         * Object methods are answered here. A null answer becomes defaultOf the return type, so
         * primitive returns do not fail on unboxing.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                when (method.name) {
                    "asBinder" -> null
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === args?.get(0)
                    "toString" -> type.simpleName
                    else -> answer(method.name, args ?: emptyArray()) ?: defaultOf(method.returnType)
                }
            } as T

        /**
         * Zero or false covers the listed primitive return types, and any other type, including
         * void, gets null.
         */
        private fun defaultOf(type: Class<*>): Any? = when (type) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    }
}
