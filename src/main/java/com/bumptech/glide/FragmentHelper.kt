/*
 * Gathers helpers for loading a Glide module by class name, showing themed and duration dialogs,
 * listing alarm ringtones, hiding the soft keyboard, turning a deferred job into a future,
 * finishing a coroutine with a block's result, and building a validated JSON format. The companion
 * object holds these helpers, and they keep no state between calls. The abstract class carries a
 * type code, fixed at construction, that switches how hashCode and toString behave. It also has a
 * client factory where createClient forwards to buildClient. Its font hooks have defaults only for
 * findBestFont and createFromResourcesFontFile, and subclasses supply the rest.
 */
package com.bumptech.glide

import ads.AdCallbackTarget
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.TypefaceCompatUtil
import app.util.DispatchLambda
import app.util.ValueUtils
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.norsadex.clock.sleeptracker.R
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyTextView
import com.google.android.gms.internal.measurement.DisplayUtils
import concurrent.FutureListener
import concurrent.FutureWaiter
import concurrent.ResolvableFutureBase
import app.work.ConsentComponent
import androidx.core.content.ContextCompat as DrawableResources
import coroutines.CompletedFailure
import coroutines.DeferredJob
import coroutines.JobStates
import databinding.MergedBinding
import dialogs.RadioSelectionClickListener
import drawables.DrawableUtils
import fonts.FontFamilyEntry
import futures.CompleterFuture
import futures.FutureCompleter
import futures.ResolvableFuture
import callbacks.ListCallback
import tasks.TaskRunner
import app.model.AlarmSound
import app.model.RadioItem
import json.JsonFormat
import json.JsonFormatBase
import json.JsonSettings
import json.JsonSettingsBuilder
import app.layout.TaskClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MaterialDialogBuilder
import modules.ArglessProvider
import modules.ContextualProvider
import modules.EmptyModules
import permissions.PermissionRetryCallback
import modules.SerialModuleImpl
import provider.FontItem
import scopes.ScopeCoroutine
import serializers.TypeSerializer
import tasks.ActivityRunnable
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint
import validation.PolymorphismValidator
import java.lang.reflect.InvocationTargetException
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass

@Suppress("KotlinConstantConditions")
abstract class FragmentHelper {
    /**
     * Type code fixed at construction. The value 3 makes toString return the simple class name and
     * makes hashCode hash that name. Any other value keeps the Object identity behaviour.
     */
    val type: Int

    /**
     * The no-argument constructor sets type code 5, so hashCode and toString fall back to the
     * Object defaults.
     */
    constructor() {
        type = 5
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Lets a subclass pick the type code. Passing 3 switches to name-based hashCode and toString.
     */
    constructor(i: Int) {
        type = i
    }

    companion object {
        /**
         * Loads a module class by its fully qualified name and creates it through its no-argument
         * constructor. Each failure becomes an unchecked exception, so callers need no checked
         * handling. The created object must be an OkHttpGlideModule, or a RuntimeException naming
         * the object is thrown.
         */
        fun instantiateModule(className: String): OkHttpGlideModule {
            val cls: Class<*> = try {
                // Class.forName also initializes the class, so its static initializers run here. A
                // missing class becomes IllegalArgumentException with the original exception as
                // cause.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }

            val newInstance: Any = try {
                // getDeclaredConstructor with no arguments finds only a constructor that takes no
                // parameters. A class without one lands in the NoSuchMethodException branch.
                cls.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // Every reflective failure is rethrown the same way. The helper returns Nothing,
                // so the try expression still has the type Any.
                throwModuleInstantiationError(cls, e)
            } catch (e: IllegalAccessException) {
                throwModuleInstantiationError(cls, e)
            } catch (e: NoSuchMethodException) {
                throwModuleInstantiationError(cls, e)
            } catch (e: InvocationTargetException) {
                throwModuleInstantiationError(cls, e)
            }

            return if (newInstance is OkHttpGlideModule) newInstance
            else throw RuntimeException(
                "Expected instanceof GlideModule, but found: $newInstance"
            )
        }

        /**
         * Shared rethrow for the four reflective failures. It keeps the original exception as
         * cause, so its stack trace survives.
         */
        fun throwModuleInstantiationError(
            cls: Class<*>,
            reflectiveOperationException: ReflectiveOperationException
        ): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $cls",
                reflectiveOperationException
            )
        }

        /**
         * Tints the given drawable itself through DrawableCompat rather than returning a tinted
         * copy.
         */
        fun setDrawableTint(drawable: Drawable, color: Int) {
            DrawableTint.setTint(drawable, color)
        }

        /**
         * Colours the content view, builds the dialog from the given builder, and sets its title,
         * view and cancel behaviour. It then shows the dialog, colours its buttons and hands it to
         * callback. A res of 0 means no resource title, and an empty title means no text title.
         */
        fun showThemedDialog(
            activity: Activity,
            view: View,
            builder: DialogBuilder,
            @StringRes res: Int = 0,
            title: String = "",
            cancelable: Boolean = true,
            callback: ((AlertDialog) -> Unit)? = null,
        ) {
            // Showing a dialog for a destroyed or finishing activity fails with a bad window
            // token, so the whole method does nothing in that case.
            if (!activity.isDestroyed() && !activity.isFinishing) {
                var textColor = DisplayUtils.getTextColor(activity)
                DisplayUtils.getBackgroundColor(activity)
                val primaryColor: Int = DisplayUtils.getPrimaryColor(activity)
                // A ViewGroup gets all its text children recoloured. A bare MyTextView is coloured
                // here, with links in the primary colour. Any other view is left as it is.
                when (view) {
                    is ViewGroup -> DisplayUtils.updateTextColors(activity, view)
                    is MyTextView -> {
                        view.setTextColor(textColor)
                        view.setLinkTextColor(primaryColor)
                    }
                }
                // Material builders keep their own background, so this branch only sets title,
                // view and cancelability, colours the buttons and returns early.
                if (builder is MaterialDialogBuilder) {
                    val wrapper = builder.create()
                    // A non-zero resource id wins over the text title. With res 0 and an empty
                    // title the dialog stays untitled.
                    if (res != 0) {
                        wrapper.setTitle(res)
                    } else if (title.isNotEmpty()) {
                        wrapper.setTitle(title)
                    }
                    wrapper.setView(view)
                    wrapper.setCancelable(cancelable)
                    // show is skipped if the activity began finishing in the meantime. The button
                    // lookups below are null-safe because an AlertDialog that was never shown
                    // returns null for its buttons.
                    if (!activity.isFinishing) {
                        wrapper.show()
                    }
                    // The buttons are looked up after show.
                    wrapper.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(primaryColor)
                    wrapper.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(primaryColor)
                    wrapper.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(primaryColor)
                    // The callback receives the dialog even when show was skipped.
                    callback?.invoke(wrapper)
                    return
                }
                // A title view is inflated only when there is a title to show. Otherwise the
                // binding is null and no custom title is set.
                val titleBinding: MergedBinding? = if (res != 0 || title.isNotEmpty()) {
                    val inflate: View =
                        activity.getLayoutInflater().inflate(R.layout.title_dialog, null, false)
                            ?: throw NullPointerException("rootView")
                    // The root of the title layout must be a MyTextView. Any other root makes this
                    // cast throw ClassCastException.
                    val titleView = inflate as MyTextView
                    val binding = MergedBinding(titleView, 7, titleView)
                    // Here the text title wins over the resource, which is the reverse of the
                    // order in the material branch.
                    if (title.isNotEmpty()) {
                        titleView.text = title
                    } else {
                        titleView.setText(res)
                    }
                    // The title keeps the plain text colour. Only the buttons may switch to the
                    // primary colour below.
                    titleView.setTextColor(textColor)
                    binding
                } else {
                    null
                }
                // buttons use the primary color unless it matches the dialog background
                val backgroundColor: Int = AppUtils.getConfig(activity).getBackgroundColor()
                // Example: a blue primary colour on a white background turns the button text blue.
                // If the primary colour equals the background, the buttons keep the text colour so
                // they stay readable.
                if (primaryColor != backgroundColor) {
                    textColor = primaryColor
                }
                val dialog: AlertDialog = builder.create()
                dialog.setView(view)
                // FEATURE_NO_TITLE has to be requested before show adds the content, and the
                // custom title view takes its place.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A null binding sets a null custom title. Together with FEATURE_NO_TITLE, this
                // leaves the dialog with no title area at all.
                dialog.setCustomTitle(titleBinding?.boundView as MyTextView?)
                // In this branch cancelable controls only touches outside the dialog. The material
                // branch uses setCancelable instead.
                dialog.setCanceledOnTouchOutside(cancelable)
                if (!activity.isFinishing) {
                    dialog.show()
                }
                // Buttons take textColor, which by now is the primary colour unless that colour
                // matched the background.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor)
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(textColor)

                val create: Drawable
                if (AppUtils.getConfig(activity).isUsingSystemTheme()) {
                    create =
                        DrawableUtils.getColoredDrawable(
                            activity.getResources(),
                            R.drawable.popup_dialog,
                            AppUtils.getConfig(activity).getBackgroundColor()
                        )
                } else {
                    create =
                        DrawableUtils.getColoredDrawable(
                            activity.getResources(),
                            R.drawable.popup_dialog,
                            AppUtils.getConfig(activity).getBackgroundColor()
                        )
                }
                // The window background is replaced by the popup drawable tinted with the
                // configured background colour.
                val window = dialog.getWindow()
                window?.setBackgroundDrawable(create)
                // The callback runs after show and styling, so it sees the finished dialog.
                callback?.invoke(dialog)
            }
        }

        /**
         * Offers a fixed set of durations as radio buttons in a material dialog and reports the
         * picked seconds through callback. The soft keyboard is hidden first. secondsValue
         * preselects the matching entry. cancelCallback is passed to the listener of the cancel
         * button.
         */
        fun showDurationPicker(
            activity: Activity,
            secondsValue: Int,
            cancelCallback: (() -> Unit)? = null,
            callback: (Int) -> Unit
        ) {
            hideSoftInputOnMainThread(activity)
            // A TreeSet sorts ascending and drops duplicates, so the items and their ids follow
            // numeric order: 60, 300, 600, 1800, 3600.
            val secondsSet = TreeSet<Int>()
            secondsSet.add(60)
            secondsSet.add(300)
            secondsSet.add(600)
            secondsSet.add(1800)
            secondsSet.add(3600)
            // The capacity leaves one spare slot. The list ends up with exactly one item per set
            // entry.
            val items = ArrayList<RadioItem>(secondsSet.size + 1)
            // Each label uses the largest unit that divides the value exactly, checked from years
            // down to seconds. For example, 1800 is not a whole hour, but 1800 % 60 == 0, so it
            // gets the minutes plural with count 30. The value 3600 gets the hours plural with
            // count 1. The values -1 and 0 have fixed labels of their own.
            secondsSet.forEachIndexed { index, seconds ->
                val text = if (seconds == -1) activity.getString(R.string.manual)
                else if (seconds == 0) activity.getString(R.string.as_it_rings)
                else if (seconds < 0 && seconds > -86400) {
                    // negative values are a time of day, given in seconds before midnight
                    val minutes = -seconds / 60
                    // For -1800, minutes is 30, so the format receives 0 hours and 30 minutes.
                    String.format(
                        activity.getString(R.string.sound_reminder_every),
                        *arrayOf<Int>(minutes / 60, minutes % 60)
                    )
                } else {
                    // The unit lengths are fixed: 31536000 seconds is 365 days, 2592000 is 30
                    // days, 604800 is 7 days, 86400 is one day and 3600 is one hour.
                    if (seconds % 31536000 == 0) activity.getResources().getQuantityString(
                        R.plurals.years,
                        seconds / 31536000,
                        *arrayOf<Int>(seconds / 31536000)
                    )
                    else {
                        if (seconds % 2592000 == 0) activity.getResources().getQuantityString(
                            R.plurals.months,
                            seconds / 2592000,
                            *arrayOf<Int>(seconds / 2592000)
                        )
                        else {
                            if (seconds % 604800 == 0) activity.getResources().getQuantityString(
                                R.plurals.weeks,
                                seconds / 604800,
                                *arrayOf<Int>(seconds / 604800)
                            )
                            else {
                                if (seconds % 86400 == 0) activity.getResources().getQuantityString(
                                    R.plurals.days,
                                    seconds / 86400,
                                    *arrayOf<Int>(seconds / 86400)
                                )
                                else {
                                    if (seconds % 3600 == 0) activity.getResources().getQuantityString(
                                        R.plurals.hours,
                                        seconds / 3600,
                                        *arrayOf<Int>(seconds / 3600)
                                    )
                                    else {
                                        if (seconds % 60 == 0) activity.getResources()
                                            .getQuantityString(
                                                R.plurals.minutes,
                                                seconds / 60,
                                                *arrayOf<Int>(seconds / 60)
                                            )
                                        else activity.getResources().getQuantityString(
                                            R.plurals.seconds,
                                            seconds,
                                            *arrayOf<Int>(seconds)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // The set index becomes the item id. The seconds value travels with the item so
                // the OK listener can report it.
                items.add(
                    RadioItem(
                        index,
                        seconds,
                        text
                    )
                )
            }

            // The first item is the default. A secondsValue missing from the set, such as 120,
            // leaves index 0 (60 seconds) checked.
            var selectedIndex = 0
            secondsSet.forEachIndexed { index, seconds ->
                if (seconds == secondsValue) {
                    selectedIndex = index
                }
            }

            val inflate: View = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_select_duration_radio_items, null)
            val radioGroup = inflate.findViewById<View>(R.id.items) as RadioGroup
            items.forEach { radioItem ->
                val radioButton = RadioButton(activity)
                radioButton.text = radioItem.title
                // Ids are set by hand to the item indices 0 to 4, so a button's id equals its
                // position in items.
                radioButton.id = radioItem.id
                // The button is marked checked before it is added. RadioGroup records a checked
                // child as the group's selection when addView runs.
                radioButton.isChecked = radioItem.id == selectedIndex
                radioButton.setTextAppearance(R.style.MRadioButton)
                radioButton.setButtonDrawable(
                    DrawableResources.getDrawable(radioButton.context, R.drawable.radio)
                )
                // Only the start padding changes, to 20 pixels. The other sides keep their current
                // values.
                radioButton.setPaddingRelative(
                    20,
                    radioButton.paddingTop,
                    radioButton.paddingEnd,
                    radioButton.paddingBottom
                )
                radioGroup.addView(radioButton)
            }

            // A material builder is used here, so the dialog takes the material theme directly and
            // skips the styling in showThemedDialog.
            val builder = MaterialDialogBuilder(activity)
            builder.setView(inflate)
            val create: AlertDialog = builder.create()

            // The dialog is created before the listeners are attached so that both listeners
            // receive the same dialog instance.
            inflate.findViewById<TextView>(R.id.cancel).setOnClickListener(
                TaskClickListener(cancelCallback, 15, create)
            )
            inflate.findViewById<TextView>(R.id.ok).setOnClickListener(
                RadioSelectionClickListener(radioGroup, items, create, callback)
            )
            create.show()
        }

        /**
         * Adapts a deferred job into a future. The completer and the future are linked both ways
         * before the completion handler is registered. If registering throws, the exception
         * becomes the future's failure, so the caller still receives a future instead of a thrown
         * error.
         */
        fun toListenableFuture(deferred: DeferredJob): CompleterFuture {
            val completer = FutureCompleter()
            completer.cancellationFuture = ResolvableFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = ValueUtils::class.java
            try {
                deferred.invokeOnCompletion(false, true, DispatchLambda(completer, 0, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        /**
         * AlertDialogTheme is applied. A builder made here is not a MaterialAlertDialogBuilder, so
         * showThemedDialog handles it in its plain branch.
         */
        fun createAlertDialogBuilder(activity: Activity): DialogBuilder {
            return DialogBuilder(activity, R.style.AlertDialogTheme)
        }

        /**
         * Lists the device's alarm sounds after a silent entry with id 1 and uri SILENT, then
         * passes the list to callback. Ids count up from 2 in cursor order. A SecurityException
         * hands over to the activity's permission request with a retry callback. Any other error
         * shows a toast and returns an empty list.
         */
        fun loadRingtones(
            activity: BaseActivity,
            callback: ListCallback
        ) {
            val items = arrayListOf<AlarmSound>()
            val ringtoneManager = RingtoneManager(activity)
            // Only alarm sounds are listed.
            ringtoneManager.setType(RingtoneManager.TYPE_ALARM)
            try {
                val cursor = ringtoneManager.getCursor()
                val silentTitle = activity.getString(R.string.no_sound)
                items.add(AlarmSound(1, silentTitle, "SILENT"))
                var id = 2
                while (cursor.moveToNext()) {
                    // Columns are read by position, following the RingtoneManager layout: 0 is the
                    // id, 1 the title and 2 the uri. A null uri, id or title throws, which lands
                    // in the generic error branch and discards the partial list.
                    val title = cursor.getString(1)
                    var uri = cursor.getString(2)!!
                    val ringtoneId = cursor.getString(0)!!
                    // the uri has to point at the single ringtone, not at its collection
                    if (!uri.endsWith(ringtoneId)) {
                        // Example: a collection uri with id 12 becomes that uri followed by /12. A
                        // uri that already ends with 12 is kept as it is.
                        uri = "$uri/$ringtoneId"
                    }
                    items.add(AlarmSound(id, title!!, uri))
                    id++
                }
                callback.invoke(items)
            } catch (e: Exception) {
                if (e is SecurityException) {
                    // The retry callback carries the activity, callback and error, so the listing
                    // can run again once permission is handled.
                    activity.handlePermission(1, PermissionRetryCallback(activity, callback, e, 1))
                } else {
                    AppUtils.showErrorToast(activity, e)
                    callback.invoke(ArrayList<AlarmSound>())
                }
            }
        }

        /**
         * Runs block and completes coroutine with its outcome. A thrown exception is wrapped in a
         * CompletedFailure instead of propagating at once. COROUTINE_SUSPENDED is returned when
         * the block suspended or when completion waits for children. Otherwise the final state is
         * returned unboxed, or its failure cause is thrown.
         */
        @Suppress("UNCHECKED_CAST")
        fun runCoroutineBlock(
            coroutine: ScopeCoroutine,
            receiver: ScopeCoroutine,
            block: Function2<*, *, *>
        ): Any? {
            val invoke: Any? = try {
                (block as (ScopeCoroutine, ScopeCoroutine) -> Any?)(receiver, coroutine)
            } catch (th: Throwable) {
                CompletedFailure(th, false)
            }
            val suspended = COROUTINE_SUSPENDED
            if (invoke === suspended) return suspended

            val state = coroutine.makeCompletingOnce(invoke)
            // Children that are still running mean the result is not ready yet, so the caller is
            // told to suspend.
            if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
                return suspended
            }
            // A failure state rethrows the stored cause. An exception caught above therefore
            // reaches the caller only after the job has been completed with it.
            return if (state is CompletedFailure) throw state.cause
            else JobStates.unboxState(state)
        }

        /**
         * Keyboard hiding touches views. On the main thread it runs inline, and from any other
         * thread it is posted to the main looper.
         */
        fun hideSoftInputOnMainThread(activity: Activity) {
            // reading this constant makes sure the helpers class is initialized
            TaskRunner.MARKER
            if (Looper.myLooper() == Looper.getMainLooper()) {
                hideSoftInput(activity)
            } else Handler(Looper.getMainLooper()).post(ActivityRunnable(2, activity))
        }

        fun hideSoftInput(activity: Activity) {
            val systemService =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, a fresh unattached View stands in. Its window token is null.
            val currentFocus: View = activity.currentFocus ?: View(activity)

            systemService.hideSoftInputFromWindow(
                currentFocus.windowToken,
                0
            )
            // ALWAYS_HIDDEN keeps the keyboard closed when the window receives focus again.
            activity.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // Focus is read again here, so clearFocus acts on the real focused view and never on
            // the placeholder.
            activity.currentFocus?.clearFocus()
        }

        @Suppress("UNCHECKED_CAST")
        fun createJsonFormat(builderAction: (JsonSettingsBuilder) -> Unit): JsonFormat {
            val from = JsonFormatBase.Default
            val builder = JsonSettingsBuilder()
            val configuration = from.configuration
            // Copying field by field means builderAction starts from the defaults and overrides
            // only what it sets.
            builder.encodeDefaults = configuration.encodeDefaults
            builder.explicitNulls = configuration.explicitNulls
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.isLenient = configuration.isLenient
            builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
            builder.prettyPrint = configuration.prettyPrint
            val prettyPrintIndent = configuration.prettyPrintIndent
            builder.prettyPrintIndent = prettyPrintIndent
            builder.coerceInputValues = configuration.coerceInputValues
            builder.useArrayPolymorphism = configuration.useArrayPolymorphism
            builder.classDiscriminator = configuration.classDiscriminator
            builder.allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
            builder.useAlternativeNames = configuration.useAlternativeNames
            builder.serializersModule = from.serializersModule
            builderAction(builder)
            // the polymorphism and indent checks use the values builderAction left in the builder
            if (builder.useArrayPolymorphism && builder.classDiscriminator != "type") {
                throw IllegalArgumentException(
                    "Class discriminator should not be specified when array polymorphism is specified"
                )
            }
            // Four spaces count as the untouched indent. Without pretty printing, any other indent
            // throws. With pretty printing, a custom indent such as a tab passes, while "--"
            // throws at its first character.
            if (!builder.prettyPrint) {
                if (builder.prettyPrintIndent != "    ") {
                    throw IllegalArgumentException(
                        "Indent should not be specified when default printing mode is used"
                    )
                }
            } else if (builder.prettyPrintIndent != "    ") {
                for (char in builder.prettyPrintIndent) {
                    if (char != ' ' && char != '\t' && char != '\r' && char != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " +
                                builder.prettyPrintIndent
                        )
                    }
                }
            }
            val settings = JsonSettings(
                builder.encodeDefaults,
                builder.ignoreUnknownKeys,
                builder.isLenient,
                builder.allowStructuredMapKeys,
                builder.prettyPrint,
                builder.explicitNulls,
                builder.prettyPrintIndent,
                builder.coerceInputValues,
                builder.useArrayPolymorphism,
                builder.classDiscriminator,
                builder.allowSpecialFloatingPointValues,
                builder.useAlternativeNames
            )
            val module: SerialModuleImpl = builder.serializersModule
            val json = JsonFormat(settings, module)
            // An empty module skips all checks. Otherwise each kind of registration is visited.
            if (module != EmptyModules.EMPTY) {
                // The validator uses the final builder values, which builderAction may have
                // changed.
                val validator =
                    PolymorphismValidator(builder.useArrayPolymorphism, builder.classDiscriminator)
                for ((_, provider) in module.contextualProviders as Map<KClass<*>, ContextualProvider>) {
                    // The cast checks only that the provider is an argless one, the kind a
                    // contextual registration makes.
                    provider as ArglessProvider
                }
                for ((baseClass, serializers) in
                module.polymorphicSerializers as Map<KClass<*>, Map<KClass<*>, TypeSerializer>>) {
                    for ((actualClass, serializer) in serializers) {
                        // Each pair of base class and subclass is checked together with its
                        // serializer.
                        validator.checkPolymorphic(baseClass, actualClass, serializer)
                    }
                }
                // every default provider has to be a one-argument function
                for ((_, provider) in module.defaultSerializerProviders as Map<KClass<*>, Any>) {
                    provider as (Any) -> Any?
                }
                for ((_, provider) in module.defaultDeserializerProviders as Map<KClass<*>, Any>) {
                    // As with the serializer providers, the cast is erased to a one-argument
                    // function check at runtime. The String? parameter type is not verified.
                    provider as (String?) -> Any?
                }
            }
            return json
        }

        fun isNotContinuationByte(byte: Byte): Boolean {
            // UTF-8 continuation bytes are 0x80 to 0xBF, which is -128 to -65 as signed bytes. Any
            // byte above -65 is ASCII or a lead byte. Example: 0xC3 is -61, so the result is true;
            // 0xA9 is -87, so the result is false.
            return byte > -65.toByte()
        }
    }

    override fun hashCode(): Int {
        return when (type) {
            // With type 3, all instances of one class share a hash, because the hash comes from
            // the class name.
            3 -> this.toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (type) {
            3 -> {
                // simpleName is null for anonymous classes, so the !! throws when an anonymous
                // subclass uses type 3.
                this::class.simpleName!!
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * The default throws, so a subclass that serves clients has to override this method.
     */
    open fun buildClient(
        context: Context?,
        looper: Looper?,
        consent: ConsentComponent?,
        options: Any?,
        callbacks: com.google.android.gms.common.api.ConnectionCallbacks?,
        failedListener: com.google.android.gms.common.api.ConnectionFailedListener?
    ): com.google.android.gms.common.api.ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun createClient(
        context: Context?,
        looper: Looper?,
        consent: ConsentComponent?,
        options: Any?,
        callbacks: com.google.android.gms.common.api.ConnectionCallbacks?,
        failedListener: com.google.android.gms.common.api.ConnectionFailedListener?
    ): com.google.android.gms.common.api.ApiClient {
        // createClient only forwards its arguments, so overriding buildClient changes both
        // methods.
        return buildClient(context, looper, consent, options, callbacks, failedListener)
    }

    abstract fun copyFontEntry(
        waiter: FutureWaiter?,
        next: FutureWaiter?
    )

    abstract fun createFontFamily(
        context: Context?,
        entry: FontFamilyEntry?,
        resources: Resources?,
        style: Int
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context?,
        fonts: Array<FontItem>?,
        style: Int
    ): Typeface?

    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // Without a temp file the attempt ends with null before anything is copied.
        val file = TypefaceCompatUtil.getTempFile(context) ?: return null
        return try {
            // A failed copy yields null, and a RuntimeException while loading also yields null. In
            // every case, finally deletes the temp file.
            if (TypefaceCompatUtil.copyToFile(file, resources, id)) Typeface.createFromFile(file.path) else null
        } catch (e: RuntimeException) {
            null
        } finally {
            file.delete()
        }
    }

    open fun findBestFont(
        fonts: Array<FontItem>,
        style: Int
    ): FontItem? {
        val extractor = AdCallbackTarget(13)
        var weight = 400
        // Bit 1 of style requests bold (weight 700, otherwise 400) and bit 2 requests italic, the
        // same flags as Typeface.BOLD and Typeface.ITALIC.
        if (style and 1 != 0) weight = 700
        val italic = style and 2 != 0
        var best: FontItem? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // weight distance counts double, a style mismatch adds one
            val score = Math.abs(
                extractor.getWeight(font) - weight
            ) * 2 + if (extractor.isItalic(font) == italic) 0 else 1
            // Only a strictly lower score replaces the current best, so ties keep the earlier
            // font. Example: for bold italic, an upright 700 scores 1 and an italic 600 scores
            // 200, so the upright font wins. An empty array returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    abstract fun createMaxLengthFilterWorkaround(filters: Array<InputFilter>?): Array<InputFilter>?

    abstract fun getIncludeFontFamily(): Boolean

    abstract fun getIncludeFontWeight(): Boolean

    abstract fun isSameFontEntry(
        future: ResolvableFutureBase?,
        expect: FutureWaiter?,
        update: FutureWaiter?
    ): Boolean

    abstract fun isSameFontFamily(
        future: ResolvableFutureBase?,
        expect: FutureListener?,
        update: FutureListener?
    ): Boolean

    abstract fun isSameFontObject(
        future: ResolvableFutureBase?,
        expect: Any?,
        update: Any?
    ): Boolean

    abstract fun releaseResources()

    abstract fun resetState()

    abstract fun setActiveState(active: Boolean)

    abstract fun setEnabledState(enabled: Boolean)

    abstract fun setFontOwner(
        waiter: FutureWaiter?,
        thread: Thread?
    )

    abstract fun setFontWeight(weight: Int)

    abstract fun setLoading(enabled: Boolean)

    abstract fun setVisibleState(visible: Boolean)

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?
}
