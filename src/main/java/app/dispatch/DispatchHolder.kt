/*
 * One open class that serves as many unrelated callbacks, listeners and factories at once: each
 * role is picked by the int type given at construction, and target holds the object that role
 * works on. Most methods start by casting target to the class their role expects, so a holder must
 * only be called through the interface or method matching how it was built, or the cast throws.
 * Only toString and onChanged branch on type; every other method relies on the runtime class of
 * target alone. The RecyclerView observer methods work in a fixed order: first fix positions and
 * flags of attached holders, then of cached holders, then mark the view as changed or request
 * layout.
 */
package app.dispatch

import glide.Encoder
import crypto.EngineFactory

import recyclerinternals.LayoutParamsCore
import recyclerinternals.RecyclerCore
import recyclerinternals.ViewHolderCore

import transport.TimeModule
import transport.ProviderFactory

import consent.InstanceProvider
import transport.UploaderFactory

import glide.Options

import android.content.ClipData
import android.content.Context
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.DelegateState
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.fragment.app.SpecialEffectsOperation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import recyclerinternals.RecyclerViewCore as RecyclerView

import analytics.EventListenerHost
import app.main.MultiHandler
import app.model.UpdatePayload

import fragments.OperationCompletion

import com.norsadex.clock.sleeptracker.CallerSDK.CallEndedDialogActivity
import com.norsadex.clock.sleeptracker.models.Timer
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.v_2
import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.manager.RequestManagerNode
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.common.api.internal.i_2
import com.google.android.gms.internal.ads.Cj
import com.google.android.gms.internal.ads.AdWebView
import com.google.android.gms.internal.ads.WebViewPageCallback
import com.google.android.gms.internal.ads.EventStoreProvider
import com.google.android.gms.internal.measurement.ObjectClientTask
import com.google.android.gms.internal.measurement.EventListenerWrapper
import com.google.android.gms.internal.measurement.MeasurementClient
import com.google.android.gms.internal.play_billing.B_2
import com.google.android.gms.location.LocationAvailability
import bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.o_2

import corecompat.WindowInsetsCompat
import corecompat.OnApplyWindowInsetsListener

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CountDownLatch

import javax.crypto.NoSuchPaddingException

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

/**
 * Shared callback object: [type] selects the role and [target] holds the object it works on.
 */
open class DispatchHolder(@JvmField val type: Int, target: Any?) : taskapi.OnCompleteListener, Encoder, consent.OnConsentFormDismissedListener, InstanceProvider,
        i_2, taskapi.OnSuccessListener, taskapi.OnFailureListener, taskapi.OnCanceledListener, MenuPresenter.Callback, Observer<Any?>,
        crypto.EngineCreator, OperationCompletion, OnApplyWindowInsetsListener, webkit.WebViewProviderFactory,
        c.b_2, RequestManagerNode,
        WebViewPageCallback, glide.Key, corecompat.ContentInfoCompatImpl {
    /**
     * Set by every constructor and reassigned by setProductList; each role method reads it through
     * a cast, so its class must match the role in use.
     */
    @JvmField
    var target: Any?

    init {
        this.target = target
    }

    /** Type 7 (a delegating provider): the provider it hands on to, set once. */
    @JvmField
    var value: Any? = null

    /**
     * Works only after value has been assigned an InjectionProvider; the cast fails while value is
     * still null or of another class.
     */
    open fun provide(): Any? = (value as app.work.InjectionProvider).get()

    /**
     * The flag plays no part; target simply starts out null.
     */
    constructor(type: Int, flag: Boolean) : this(type, null)

    /**
     * Builds a type 9 holder around host and registers it, wrapped in an EventListenerAdapter,
     * through holder.registerEventListener, so holder's target must be a MeasurementClient when
     * this runs.
     */
    constructor(holder: DispatchHolder, host: EventListenerHost) : this(9, host) {
        holder.registerEventListener(analytics.EventListenerAdapter(1, this))
    }

    /**
     * Type 25 gets an async main-thread Handler, 29 an AccessibilityNodeProviderCompat bound to this
     * holder, and every other type a CountDownLatch of one that onCanceled, onSuccess and onFailure
     * count down.
     */
    constructor(type: Int) : this(type, null) {
        when (type) {
            // Handler.createAsync makes a Handler whose messages are asynchronous, so they are not
            // held back by synchronization barriers on the main looper.
            25 -> target = Handler.createAsync(Looper.getMainLooper())
            29 -> target = AccessibilityNodeProviderCompat(this)
            else -> target = CountDownLatch(1)
        }
    }

    /**
     * Type 28 wraps a platform ContentInfo, which getClip, getFlags, getSource, getWrapped and
     * toString read from.
     */
    constructor(info: ContentInfo) : this(28, info)

    companion object {
        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, temporary: Boolean): String {
            val builder = StringBuilder("lottie_cache_").append(url.replace(Regex("\\W+"), ""))
            val suffix = extension.extension
            // Temporary names put ".temp" in front of the extension's suffix; with a suffix such
            // as ".json" the example url gives "lottie_cache_httpsabcjson.temp.json".
            return builder.append(if (temporary) ".temp" + suffix else suffix).toString()
        }
    }

    /**
     * No transition is reported for any index.
     */
    open fun getTransition(from: Int): AccessibilityNodeInfoCompat? = null

    open fun findViewHolderForPosition(position: Int): ViewHolderCore? {
        val recyclerView = this.target as RecyclerView
        // The unfiltered count includes children the child helper marks hidden, which is why the
        // scan below has to check isHidden.
        val childCount = recyclerView.childHelper.getUnfilteredChildCount()
        var found: ViewHolderCore? = null
        var i = 0
        // A matching holder whose view isHidden reports true is kept only as a fallback while the
        // scan goes on for one it reports false for.
        while (i < childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(i))
            // Invalid holders are skipped even when their position matches.
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                if (!recyclerView.childHelper.isHidden(holder.itemView)) {
                    found = holder
                    break
                }
                found = holder
            }
            i += 1
        }
        // A fallback that isHidden still reports true for is not returned, so this yields null
        // rather than that holder.
        return if (found == null) {
            found
        } else if (recyclerView.childHelper.isHidden(found.itemView)) {
            null
        } else {
            found
        }
    }

    open fun checkItemMatch(i: Int, i2: Int) {
        val callback = this.target as recyclerinternals.DiffCallbackCore
        val oldItem = callback.oldList[i]
        val newItem = callback.newList[i2]
        // Either item being null raises AssertionError, so both lists must hold a non-null entry
        // at the given indices.
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        callback.config.b.c as recyclerinternals.TimerItemCallback
    }

    open fun onItemRangeChanged(n: Int, range: Int, payload: UpdatePayload?) {
        val recyclerView = this.target as RecyclerView
        val childCount = recyclerView.childHelper.getUnfilteredChildCount()
        // Changed positions form the half-open range from n to end; n = 3 and range = 2 give end =
        // 5, so only positions 3 and 4 are touched.
        val end = range + n
        var i = 0
        while (i < childCount) {
            val child = recyclerView.childHelper.getUnfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(child)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= n && position < end) {
                    // Every attached holder in range gets flag 2, and its layout params get
                    // insetsDirty set so its insets are measured again.
                    holder.addFlags(2)
                    if (payload == null) {
                        holder.addFlags(1024)
                    } else if ((0x400 and holder.flags) == 0) {
                        if (holder.payloads == null) {
                            holder.payloads = ArrayList()
                            // The unmodifiable list is a view made once over the mutable one, so
                            // it shows every payload added later.
                            holder.unmodifiedPayloads = Collections.unmodifiableList(holder.payloads)
                        }
                        holder.payloads.add(payload)
                    }
                    (child.getLayoutParams() as LayoutParamsCore).insetsDirty = true
                }
            }
            i += 1
        }
        val recycler: RecyclerCore = recyclerView.recycler
        val cached = recycler.cachedViews
        // Cached holders are walked from the end because recycler.recycleCachedViewAt(i) removes
        // index i, and going backwards keeps the indices still to visit valid.
        i = cached.size - 1
        while (i >= 0) {
            // Cached holders in the range get flag 2 and are recycled out of the cache rather than
            // having their positions kept.
            val cachedHolder = cached.get(i) as ViewHolderCore?
            if (cachedHolder != null) {
                val position = cachedHolder.position
                if (position >= n && position < end) {
                    cachedHolder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
            i += -1
        }
        // Set even when no holder fell inside the range.
        recyclerView.itemsChanged = true
    }

    /**
     * Shifts every holder at or after n by range; inserting 2 items at n = 5 moves a holder at 5
     * to 7 and leaves one at 4 where it is.
     */
    open fun onItemRangeInserted(n: Int, range: Int) {
        val recyclerView = this.target as RecyclerView
        var count = recyclerView.childHelper.getUnfilteredChildCount()
        var index = 0
        while (index < count) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(index))
            if (holder != null && !holder.shouldIgnore() && holder.position >= n) {
                holder.offsetPosition(range, false)
                // The structure is marked as changed only when at least one attached holder is
                // shifted.
                recyclerView.state.structureChanged = true
            }
            ++index
        }
        val recycler: RecyclerCore = recyclerView.recycler
        val cached = recycler.cachedViews
        // count is reused here as the index into the cache.
        count = 0
        val cachedSize = cached.size
        while (count < cachedSize) {
            val cachedHolder = cached.get(count) as ViewHolderCore?
            if (cachedHolder != null && cachedHolder.position >= n) {
                cachedHolder.offsetPosition(range, true)
            }
            ++count
        }
        // Layout is requested after both passes so the new positions are in place before it runs.
        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * Moves one item from position n to position range; holders between the two shift by one step
     * toward the gap the moved item leaves.
     */
    open fun onItemRangeMoved(n: Int, range: Int) {
        val recyclerView = this.target as RecyclerView
        val childCount = recyclerView.childHelper.getUnfilteredChildCount()
        val start: Int
        val end: Int
        val offset: Int
        // For n = 2 and range = 5 the span is 2 to 5 with offset -1; for n = 5 and range = 2 it is
        // 2 to 5 with offset +1.
        if (n < range) {
            start = n
            end = range
            offset = -1
        } else {
            start = range
            end = n
            offset = 1
        }
        var index = 0
        while (index < childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(index))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    // The moved item jumps by range - n: from 2 to 5 with +3, while the holders at
                    // 3, 4 and 5 become 2, 3 and 4; in the other direction 5 becomes 2 and 2, 3, 4
                    // become 3, 4, 5.
                    if (position == n) {
                        holder.offsetPosition(range - n, false)
                    } else {
                        holder.offsetPosition(offset, false)
                    }
                    recyclerView.state.structureChanged = true
                }
            }
            ++index
        }
        val recycler: RecyclerCore = recyclerView.recycler
        val cachedStart: Int
        val cachedEnd: Int
        val cachedOffset: Int
        // The cached pass computes the same bounds again and applies the same rule to holders kept
        // in the recycler's cache.
        if (n < range) {
            cachedStart = n
            cachedEnd = range
            cachedOffset = -1
        } else {
            cachedStart = range
            cachedEnd = n
            cachedOffset = 1
        }
        val cached = recycler.cachedViews
        index = 0
        val cachedSize = cached.size
        // Unlike insertion, cached holders here are shifted with false as the second argument,
        // just as attached ones are.
        while (index < cachedSize) {
            val cachedHolder = cached.get(index) as ViewHolderCore?
            if (cachedHolder != null) {
                val position = cachedHolder.position
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == n) {
                        cachedHolder.offsetPosition(range - n, false)
                    } else {
                        cachedHolder.offsetPosition(cachedOffset, false)
                    }
                }
            }
            ++index
        }
        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * A plain file that already has the directory's name is deleted first, so that mkdirs can
     * create the directory in its place; an existing directory is reused as it is.
     */
    open fun cacheDirectory(): File {
        val holder = this.target as lottie.NetworkCacheProviderHolder
        val file = File(holder.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * No node action is ever performed.
     */
    open fun performNodeAction(nodeId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Registers listener at most once, then tries a direct registration of its wrapper and falls
     * back to scheduling an ObjectClientTask.
     */
    open fun registerEventListener(listener: analytics.EventListenerAdapter) {
        val measurement = this.target as MeasurementClient
        val listeners = measurement.e
        lateinit var wrapper: EventListenerWrapper
        // The duplicate scan and the add both run while holding the monitor of e, so two threads
        // cannot add the same listener twice.
        synchronized(listeners) {
            for (i in 0 until measurement.e.size) {
                // Duplicates are found by equals against the first element of each stored Pair; a
                // match only logs a warning and returns.
                if (listener.equals((measurement.e.get(i) as Pair<*, *>).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.")
                    return
                }
            }
            wrapper = EventListenerWrapper(listener)
            measurement.e.add(Pair(listener, wrapper))
        }
        // A direct registration is tried only when i is non-null; if it succeeds the method
        // returns without scheduling anything.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                // Only the listed exception types are swallowed and lead to the fallback below;
                // any other exception is rethrown to the caller.
                if (e !is RemoteException && e !is BadParcelableException && e !is IllegalArgumentException
                        && e !is IllegalStateException && e !is NetworkOnMainThreadException
                        && e !is NullPointerException && e !is SecurityException
                        && e !is UnsupportedOperationException) {
                    throw e
                }
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when i is null or the direct call threw one of the listed types; wrapper is
        // always assigned by this point, because the duplicate case returned inside the lock.
        measurement.b(ObjectClientTask(measurement, wrapper, 2))
    }

    /**
     * Values of b other than "play_pass_subs" are gathered, and more than one distinct value is
     * rejected: b values "x", "play_pass_subs", "x" pass, while "x", "y" throw.
     */
    open fun setProductList(list: ArrayList<*>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        for (item in list) {
            val product = item as v_2
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // target is replaced only after both checks pass.
        this.target = B_2.x(list)
    }

    /**
     * Copies stream in chunks of 1024 bytes into a temporary-named file in the cache directory,
     * replacing any file already at that name.
     */
    @Throws(IOException::class)
    open fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDirectory(), fileName)
        // The nested finally blocks close the output file and then the input stream on every path,
        // including a failed read or write, so the caller must not use stream after this call.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * A null target gives IllegalStateException instead of a NullPointerException.
     */
    override fun get(): Any? {
        val provider = this.target as InstanceProvider?
        if (provider == null) {
            throw IllegalStateException()
        }
        return provider.get()
    }

    override fun getClip(): ClipData {
        return (this.target as ContentInfo).clip
    }

    override fun onCloseMenu(menu: MenuBuilder, flag: Boolean) {
        (this.target as DelegateState).checkCloseActionMenu(menu)
    }

    /**
     * The object returned by the boundary factory is cast through the reflection util so it can be
     * used as a WebViewProviderBoundaryInterface.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return webkit.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface::class.java,
                (this.target as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface
    }

    override fun getWebViewFeatures(): Array<String> {
        return (this.target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun complete() {
        (this.target as SpecialEffectsOperation).complete()
    }

    override fun g(wrappedSubscriber: Any?) {
        (this.target as ProxyBillingActivityV2).zzb(wrappedSubscriber as c.a_2?)
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return webkit.BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface::class.java,
                (this.target as WebViewProviderFactoryBoundaryInterface).getStatics()) as StaticsBoundaryInterface
    }

    override fun onConsentFormDismissed(result: consent.FormError) {
        (this.target as consent.FormDismissedRelay).onFormDismissed(result)
    }

    /**
     * Copies the InputStream into file using a 65536-byte buffer borrowed from the ArrayPool held
     * in target; the input stream itself is not closed here.
     */
    override fun encode(item: Any?, file: File, options: Options): Boolean {
        val data = item as InputStream
        val arrayPool = this.target as glide.ArrayPool
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var encoded = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = data.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            // true is returned only when the whole copy and the first close succeed; an
            // IOException is logged at debug level and gives false.
            encoded = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The close in finally covers the failure paths; after a successful copy the stream is
            // already closed, so this second close does nothing.
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, including failure.
            arrayPool.put(buffer)
        }
        return encoded
    }

    /**
     * onCanceled, onSuccess and onFailure all count down the same latch of one, so whichever
     * outcome comes first releases the waiters, and later calls change nothing.
     */
    override fun onCanceled() {
        (this.target as CountDownLatch).countDown()
    }

    /**
     * Tells the window callback, if present, that the support action bar menu is opening, and
     * reports the submenu as handled even when no callback exists.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback: Window.Callback? = (this.target as DelegateState).window.callback
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        }
        return true
    }

    override fun getFlags(): Int {
        return (this.target as ContentInfo).flags
    }

    /**
     * Passes the LocationAvailability held in target to the given LocationCallback.
     */
    override fun m(result: Any?) {
        (result as location.LocationCallback).onLocationAvailability(this.target as LocationAvailability)
    }

    override fun getWrapped(): ContentInfo {
        return this.target as ContentInfo
    }

    override fun getSource(): Int {
        return (this.target as ContentInfo).source
    }

    /**
     * The toast is shown whatever the task's outcome; target's value must be a Context.
     */
    override fun onComplete(task: taskapi.Task) {
        Toast.makeText((this.target as MultiHandler).value as Context, "Review Completed, Thank You!", Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(success: Any?) {
        (this.target as CountDownLatch).countDown()
    }

    /**
     * Does nothing when d is null.
     */
    override fun p(first: String, code: Int, second: String, flag: Boolean) {
        val ad: AdWebView? = (this.target as ads.AdClickListenerHolder).d
        if (ad != null) {
            ad.c0()
        }
    }

    /**
     * Swaps the sheet's edge-to-edge callback for one built from the new insets: the old one is
     * removed first, so that only the current one stays in the behavior's callback list.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = this.target as bottomsheet.BottomSheetDialog
        val previous = dialog.edgeToEdgeCallback
        if (previous != null) {
            dialog.behavior.callbacks.remove(previous)
        }

        val sheetCallback = bottomsheet.EdgeToEdgeCallback(dialog.container, insets)
        dialog.edgeToEdgeCallback = sheetCallback
        sheetCallback.setWindow(dialog.getWindow())
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        val callbacks = behavior.callbacks
        // The contains check keeps the same callback from being added twice.
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }

        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }

    override fun onChanged(t: Any?) {
        when (this.type) {
            15 -> {
                // A null owner means there is no view yet, so nothing is done.
                if ((t as LifecycleOwner?) == null) {
                    return
                }

                val dialogFragment = this.target as androidx.fragment.app.DialogFragmentState
                // The view is set as the dialog content only when showsDialog is set, and it must
                // not have a parent already.
                if (dialogFragment.showsDialog) {
                    val view = dialogFragment.requireView()
                    if (view.getParent() != null) {
                        throw IllegalStateException("DialogFragment can not be attached to a container view")
                    }

                    if (dialogFragment.dialog != null) {
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.dialog)
                        }

                        dialogFragment.dialog.setContentView(view)
                    }
                }
            }
            else -> {
                // For the other types, t must be a Boolean and target a CallEndedDialogActivity.
                val granted = t as Boolean
                val activity = this.target as CallEndedDialogActivity
                if (granted) {
                    activity.Bignative()
                } else {
                    activity.Bignative()
                }
            }
        }
    }

    /**
     * Tries the providers in order, "GmsCore_OpenSSL" first and then "AndroidOpenSSL", skipping
     * any not installed, and returns the first engine getInstance builds; a failure moves on to
     * the next provider.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun create(): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }

        val iterator = providers.iterator()
        var firstError: Exception? = null

        while (true) {
            val hasNext = iterator.hasNext()
            val engine = this.target as EngineFactory
            if (!hasNext) {
                // Once the providers run out, getInstance(null) is the last try, and an exception
                // from it reaches the caller; if only "AndroidOpenSSL" is installed and it throws,
                // the result comes from this call.
                return engine.getInstance(null)
            }

            val provider = iterator.next()
            try {
                return engine.getInstance(provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
    }

    /**
     * Two non-null items are compared with Timer's equals; two nulls count as the same, and
     * exactly one null raises AssertionError.
     */
    open fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val callback = this.target as recyclerinternals.DiffCallbackCore
        val oldItem = callback.oldList[oldItemPosition]
        val newItem = callback.newList[newItemPosition]
        if (oldItem != null && newItem != null) {
            callback.config.b.c as recyclerinternals.TimerItemCallback
            return (oldItem as Timer) == (newItem as Timer)
        } else {
            if (oldItem == null && newItem == null) {
                return true
            } else {
                throw AssertionError()
            }
        }
    }

    override fun toString(): String {
        return when (this.type) {
            // Types 23 and 28 add their target to the text; every other type uses Object's
            // toString.
            23 -> super.toString() + "{fragment=" + (this.target as SupportRequestManagerFragment) + "}"
            28 -> "ContentInfoCompat{" + (this.target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Two non-null items match when their Timer ids are equal; two nulls match, and a single null
     * gives false instead of throwing.
     */
    open fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val callback = this.target as recyclerinternals.DiffCallbackCore
        val oldItem = callback.oldList[oldItemPosition]
        val newItem = callback.newList[newItemPosition]
        if (oldItem != null && newItem != null) {
            callback.config.b.c as recyclerinternals.TimerItemCallback
            val oldTimer = oldItem as Timer
            val newTimer = newItem as Timer
            return oldTimer.id == newTimer.id
        } else {
            val bothNull: Boolean
            if (oldItem == null && newItem == null) {
                bothNull = true
            } else {
                bothNull = false
            }

            return bothNull
        }
    }

    /**
     * Wires the runtime component from the Context in target and throws IllegalStateException
     * naming android.content.Context when it is null.
     */
    open fun buildComponent(): transport.TransportRuntimeComponent {
        val context = this.target as Context?
        if (context == null) {
            val message = Context::class.java.canonicalName + " must be set"
            throw IllegalStateException(message)
        }
        val component = transport.TransportRuntimeComponent()
        component.a = transport.DoubleCheck.provider(TimeModule.a)
        val contextHolder = transport.InstanceFactory(context)
        // Order matters: b must be set before c, d and e are built, and later steps read those
        // fields back from component.
        component.b = contextHolder
        val firstFactory = transport.ContextDerivedProvider(contextHolder, 0)
        component.c = transport.DoubleCheck.provider(Cj(contextHolder, 4, firstFactory))
        val holder = component.b
        component.d = transport.ContextDerivedProvider(holder, 1)
        val innerProvider = transport.DoubleCheck.provider(transport.SchemaConfigProvider(holder))
        val secondFactory = component.d
        // This one sharedProvider instance is passed into several slots below, so they all use the
        // same provider.
        val sharedProvider = transport.DoubleCheck.provider(ProviderFactory(secondFactory, innerProvider))
        component.e = sharedProvider
        val defaults = transport.SchemaConfigProvider()
        val contextRef = component.b
        val combined = EventStoreProvider(contextRef, sharedProvider, defaults)
        val firstProvider = component.a
        val thirdProvider = component.c
        val runtimePart = ProviderFactory(firstProvider, thirdProvider, combined, sharedProvider, sharedProvider)
        val firstStatic = transport.ClockModule.wallClock
        val secondStatic = transport.ClockModule.uptimeClock
        val assembly = UploaderFactory(0)
        assembly.a = contextRef
        assembly.b = thirdProvider
        assembly.c = sharedProvider
        assembly.d = combined
        assembly.e = firstProvider
        assembly.f = sharedProvider
        assembly.g_2 = firstStatic
        assembly.h = secondStatic
        assembly.i = sharedProvider
        val messagingPart = o_2(firstProvider, sharedProvider, combined, sharedProvider)
        // f is built last, because it combines runtimePart, assembly and messagingPart, which need
        // every provider made above.
        component.f = transport.DoubleCheck.provider(ProviderFactory(runtimePart, assembly, messagingPart))
        return component
    }

    /**
     * No node is ever reported as focused.
     */
    open fun findFocusedNode(focus: Int): AccessibilityNodeInfoCompat? = null

    override fun onFailure(e: Exception) {
        (this.target as CountDownLatch).countDown()
    }

    /**
     * Hands a recorded update to the layout manager: cmd 1 is an add, 2 a remove, 4 an update and
     * 8 a move, and any other value is ignored.
     */
    open fun dispatchUpdate(op: recyclerinternals.UpdateOpCore) {
        val command = op.cmd
        val recyclerView = this.target as RecyclerView
        when (command) {
            1 -> recyclerView.layoutManager.onItemsAdded(op.positionStart, op.itemCount)
            2 -> recyclerView.layoutManager.onItemsRemoved(op.positionStart, op.itemCount)
            4 -> recyclerView.layoutManager.onItemsUpdated(op.positionStart, op.itemCount)
            8 -> recyclerView.layoutManager.onItemsMoved(op.positionStart, op.itemCount)
        }

    }
}
