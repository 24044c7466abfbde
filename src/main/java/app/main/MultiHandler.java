/*
 * Bundles many unrelated callbacks and helpers into one class: each instance holds two untyped
 * slots, target and value, plus a kind code fixed by the constructor. Each constructor decides
 * what goes in the slots, such as a package name with a preferences file (kind 18), an operator
 * registry (kind 21), a Room database (kind 0) or a ViewPager with a reusable Rect (kind 5). The
 * interface methods m, C and onApplyWindowInsets switch on kind to pick their behavior. The other
 * methods do not check kind; they cast the slots directly, so they need an instance built by the
 * constructor that fills the slots with the types they expect, or they throw ClassCastException.
 */
package app.main;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.internal.ads.ComponentGraph;
import com.google.android.gms.internal.ads.GC;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.MediationCallback;
import com.google.android.gms.internal.ads.PingDatabaseBuffer;
import com.google.android.gms.internal.ads.QueuedRequest;
import com.google.android.gms.internal.ads.QueuedPing;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.RendererFactory;
import com.google.android.gms.internal.ads.AdRequestQueue;
import com.google.android.gms.internal.ads.DoubleCheckProvider;
import com.google.android.gms.internal.ads.InstanceFactory;
import com.google.android.gms.internal.ads.JsEventSink;
import com.google.android.gms.internal.ads.TransactionCallback;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.SignalSourceFactory;
import com.google.android.gms.internal.ads.ProviderAdapter;
import com.google.android.gms.internal.ads.WebViewPageCallback;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.LoaderState;
import com.google.android.gms.internal.ads.HtmlLoadedFlag;
import com.google.android.gms.internal.ads.HtmlMessageSink;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.HtmlLoader;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.ScriptOperatorGroup;
import com.google.android.gms.internal.measurement.ScriptOperator;
import bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import corecompat.WindowInsetsImpl;
import corecompat.WindowInsetsCompat;
import corecompat.ViewCompatInsets;
import corecompat.OnApplyWindowInsetsListener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import review.ReviewFlowFailureListener;
import app.logging.LogHelper;
import app.dispatch.DialogLauncher;
import app.dispatch.DispatchHolder;
import app.alarm.editor.TimerEditor;
import com.norsadex.clock.sleeptracker.Language.EnumHelpers;
import glide.DiskCacheFactory;

public class MultiHandler implements taskapi.OnCompleteListener, OnApplyWindowInsetsListener, ads.MediationLoadFailureCallback, FutureCallback, WebViewPageCallback, TransactionCallback {
    public static MultiHandler sharedInstance;
    /**
     * Main collaborator; its type depends on kind. It is final, so every constructor assigns it
     * exactly once.
     */
    public final Object target;
    /**
     * Second slot. It is not final because getOperatorMap replaces a null value with a cached
     * snapshot after construction.
     */
    public Object value;
    /**
     * Chooses the branch in the switching methods. Constructors without a kind parameter fix it
     * themselves (12, 2, 0, 7, 5); the others take it from the caller.
     */
    public final int kind;

    /**
     * Builds kind 12 from a component graph. The context and string are wrapped as instance
     * factories and combined with the graph's providers. The same firstProvider and secondProvider
     * objects are passed to mainProvider and to both providers stored in target and value.
     */
    public MultiHandler(ComponentGraph component, Context context, String str) {
        kind = 12;
        InstanceFactory contextFactory = InstanceFactory.a(context);
        DoubleCheckProvider baseProvider = component.h0;
        SignalSourceFactory sourceProvider = new SignalSourceFactory(contextFactory, baseProvider, component.i0);
        DoubleCheckProvider firstProvider = DoubleCheckProvider.b(new ProviderAdapter(baseProvider, 5));
        DoubleCheckProvider secondProvider = DoubleCheckProvider.b(GC.L);
        // mainProvider is built once here and shared by the target provider and the value provider
        // below, so both slots are wired to the same provider object.
        DoubleCheckProvider mainProvider = DoubleCheckProvider.b(new fg(contextFactory, component.c, component.z, sourceProvider, firstProvider, secondProvider, 10));
        this.target = DoubleCheckProvider.b(new sr(mainProvider, firstProvider, secondProvider, 1));
        InstanceFactory nameFactory = InstanceFactory.b(str);
        this.value = DoubleCheckProvider.b(new RendererFactory(nameFactory, mainProvider, contextFactory, firstProvider, secondProvider, component.j, component.B, component.x, 5));
    }

    /**
     * Kind 18 stores the package name in target and the preferences file in value, which is the
     * layout storeValue and removeValue expect. Kind 23 pairs the context with a cache directory
     * name. Any other kind keeps only the context and leaves value null.
     */
    public MultiHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.target = context.getPackageName();
                // Mode 0 is Context.MODE_PRIVATE.
                this.value = context.getSharedPreferences("paid_storage_sp", 0);
                break;
            case 23:
                this.target = context;
                this.value = "image_manager_disk_cache";
                break;
            default:
                this.target = context;
                this.value = null;
                break;
        }
    }

    /**
     * Kind 2 keeps the metadata source in target and a synchronized HashMap in value, so single
     * get and put calls on the map are serialized without outside locking.
     */
    public MultiHandler(messaging.MetadataSource source) {
        kind = 2;
        Map synchronizedMap = Collections.synchronizedMap(new HashMap());
        this.value = synchronizedMap;
        this.target = source;
    }

    /**
     * Fills the slots for a kind given without other inputs. A kind not listed gets two empty
     * HashMaps.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                // Bytes written through the DataOutputStream in value end up in this buffer in
                // target. The 512 is only its initial capacity, and it grows past that.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.target = byteArrayOutputStream;
                this.value = new DataOutputStream(byteArrayOutputStream);
                break;
            case 19:
                // Value stays null here, which is the state getOperatorMap needs before it builds
                // its snapshot on first call.
                this.target = new HashMap();
                break;
            case 21:
                this.target = new HashMap();
                // Group 6 is never registered under any key. evaluateOperand falls back to it for
                // any call name with no entry in the map.
                ScriptOperatorGroup fallbackGroup = new ScriptOperatorGroup(6);
                this.value = fallbackGroup;
                ScriptOperatorGroup bitwiseGroup = new ScriptOperatorGroup(0);
                ArrayList list = bitwiseGroup.a;
                list.add(ScriptOperator.BITWISE_AND);
                list.add(ScriptOperator.BITWISE_LEFT_SHIFT);
                list.add(ScriptOperator.BITWISE_NOT);
                list.add(ScriptOperator.BITWISE_OR);
                list.add(ScriptOperator.BITWISE_RIGHT_SHIFT);
                list.add(ScriptOperator.BITWISE_UNSIGNED_RIGHT_SHIFT);
                list.add(ScriptOperator.BITWISE_XOR);
                // Each registration maps every operator in the group to that group. Because
                // map.put overwrites, an operator listed in two groups would resolve to the group
                // registered later.
                registerOperators(bitwiseGroup);
                ScriptOperatorGroup comparisonGroup = new ScriptOperatorGroup(1);
                ArrayList list2 = comparisonGroup.a;
                list2.add(ScriptOperator.EQUALS);
                list2.add(ScriptOperator.GREATER_THAN);
                list2.add(ScriptOperator.GREATER_THAN_EQUALS);
                list2.add(ScriptOperator.IDENTITY_EQUALS);
                list2.add(ScriptOperator.IDENTITY_NOT_EQUALS);
                list2.add(ScriptOperator.LESS_THAN);
                list2.add(ScriptOperator.LESS_THAN_EQUALS);
                list2.add(ScriptOperator.NOT_EQUALS);
                registerOperators(comparisonGroup);
                ScriptOperatorGroup controlGroup = new ScriptOperatorGroup(2);
                ArrayList list3 = controlGroup.a;
                list3.add(ScriptOperator.APPLY);
                list3.add(ScriptOperator.BLOCK);
                list3.add(ScriptOperator.BREAK);
                list3.add(ScriptOperator.CASE);
                list3.add(ScriptOperator.DEFAULT);
                list3.add(ScriptOperator.CONTINUE);
                list3.add(ScriptOperator.DEFINE_FUNCTION);
                list3.add(ScriptOperator.FN);
                list3.add(ScriptOperator.IF);
                list3.add(ScriptOperator.QUOTE);
                list3.add(ScriptOperator.RETURN);
                list3.add(ScriptOperator.SWITCH);
                list3.add(ScriptOperator.TERNARY);
                registerOperators(controlGroup);
                ScriptOperatorGroup logicalGroup = new ScriptOperatorGroup(3);
                ArrayList list4 = logicalGroup.a;
                list4.add(ScriptOperator.AND);
                list4.add(ScriptOperator.NOT);
                list4.add(ScriptOperator.OR);
                registerOperators(logicalGroup);
                ScriptOperatorGroup loopGroup = new ScriptOperatorGroup(4);
                ArrayList list5 = loopGroup.a;
                list5.add(ScriptOperator.FOR_IN);
                list5.add(ScriptOperator.FOR_IN_CONST);
                list5.add(ScriptOperator.FOR_IN_LET);
                list5.add(ScriptOperator.FOR_LET);
                list5.add(ScriptOperator.FOR_OF);
                list5.add(ScriptOperator.FOR_OF_CONST);
                list5.add(ScriptOperator.FOR_OF_LET);
                list5.add(ScriptOperator.WHILE);
                registerOperators(loopGroup);
                ScriptOperatorGroup mathGroup = new ScriptOperatorGroup(5);
                ArrayList list6 = mathGroup.a;
                list6.add(ScriptOperator.ADD);
                list6.add(ScriptOperator.DIVIDE);
                list6.add(ScriptOperator.MODULUS);
                list6.add(ScriptOperator.MULTIPLY);
                list6.add(ScriptOperator.NEGATE);
                list6.add(ScriptOperator.POST_DECREMENT);
                list6.add(ScriptOperator.POST_INCREMENT);
                list6.add(ScriptOperator.PRE_DECREMENT);
                list6.add(ScriptOperator.PRE_INCREMENT);
                list6.add(ScriptOperator.SUBTRACT);
                registerOperators(mathGroup);
                ScriptOperatorGroup miscGroup = new ScriptOperatorGroup(7);
                ArrayList list7 = miscGroup.a;
                list7.add(ScriptOperator.ASSIGN);
                list7.add(ScriptOperator.CONST);
                list7.add(ScriptOperator.CREATE_ARRAY);
                list7.add(ScriptOperator.CREATE_OBJECT);
                list7.add(ScriptOperator.EXPRESSION_LIST);
                list7.add(ScriptOperator.GET);
                list7.add(ScriptOperator.GET_INDEX);
                list7.add(ScriptOperator.GET_PROPERTY);
                list7.add(ScriptOperator.NULL);
                list7.add(ScriptOperator.SET_PROPERTY);
                list7.add(ScriptOperator.TYPEOF);
                list7.add(ScriptOperator.UNDEFINED);
                list7.add(ScriptOperator.VAR);
                registerOperators(miscGroup);
                break;
            case 25:
                // The AtomicReference starts at the empty thread map and is read by
                // currentThreadValue. Value gets a fresh Object.
                this.target = new AtomicReference(threadmap.ThreadMaps.emptyThreadMap);
                this.value = new Object();
                break;
            case 26:
                // Value starts as RequestState.d, paired with an empty SparseIntArray in target.
                glide.RequestState initialValue = glide.RequestState.d;
                this.target = new SparseIntArray();
                this.value = initialValue;
                break;
            default:
                this.target = new HashMap();
                this.value = new HashMap();
                break;
        }
    }

    /**
     * Kind 0 keeps the Room database in target for getTagsForWorkSpec and an insert adapter bound
     * to that database in value.
     */
    public MultiHandler(RoomDatabase database) {
        kind = 0;
        this.target = database;
        workmodel.WorkTagInsertAdapter adapter = new workmodel.WorkTagInsertAdapter(database, 7);
        this.value = adapter;
        new workmodel.WorkTagDeleteQuery(database, 16);
    }

    /**
     * Kind 7 keeps the string in value and the controller in target.
     */
    public MultiHandler(String str, com.bumptech.glide.InsetsController glide, DiskCacheFactory provider) {
        this.kind = 7;
        this.value = str;
        this.target = glide;
    }

    /**
     * The argument order is reversed compared with the constructor below: the first argument goes
     * to value and the second to target. The boolean only tells the two overloads apart.
     */
    public MultiHandler(Object obj, Object obj2, int kind, boolean z) {
        this.kind = kind;
        this.target = obj2;
        this.value = obj;
    }

    /**
     * The first argument goes to target and the second to value, with kind chosen by the caller.
     */
    public MultiHandler(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.value = obj2;
    }

    /**
     * Kind 5 keeps the pager in value and one Rect in target. That same Rect is overwritten on
     * every inset pass in onApplyWindowInsets.
     */
    public MultiHandler(ViewPager viewPager) {
        this.kind = 5;
        this.value = viewPager;
        this.target = new Rect();
    }

    /**
     * Success path. Kind 13 posts an AdTaskRunnable built from the LoaderState on AdExecutors.e,
     * then forwards the loaded ad to the wrapped callback. Kind 15 falls through to the code after
     * the switch. Every other kind puts the request back on its queue.
     */
    @Override
    public void m(Object result) {
        switch (this.kind) {
            case 13:
                LoadedAd loaded = (LoadedAd) result;
                AdExecutors.e.execute(new com.google.android.gms.internal.ads.AdTaskRunnable(23, (LoaderState) this.value));
                ((FutureCallback) this.target).m(loaded);
                return;
            case 15:
                // Kind 15 leaves the switch to the code after it, which sets the result's flag n
                // and passes the target string to the loader's d.b.
                break;
            default:
                // While holding the queue's own lock, clears its e field and pushes the target
                // request back onto the head of deque d, so it is the next one taken. When the
                // queue's a field equals 1, e() is called inside the same lock.
                synchronized (((AdRequestQueue) this.value)) {
                    AdRequestQueue ui = (AdRequestQueue) this.value;
                    ui.e = null;
                    ((ArrayDeque) ui.d).addFirst((QueuedRequest) this.target);
                    AdRequestQueue ui2 = (AdRequestQueue) this.value;
                    if (ui2.a == 1) {
                        ui2.e();
                    }
                }
                return;
        }
        ((HtmlLoadedFlag) result).n = true;
        ((HtmlLoader) this.value).d.b((String) this.target);
    }

    /**
     * Runs when the review-info task finishes; a failed task is ignored. If the info has noDialog
     * set, the flow task comes from AppSettingsHelper.O(null) and no activity is started.
     * Otherwise it starts the dialog wrapper activity and uses a TaskCompletionSource, which the
     * result receiver completes, as the flow task. Value must hold an Activity and target a
     * DialogLauncher.
     */
    @Override
    public void onComplete(taskapi.Task task) {
        if (task.isSuccessful()) {
            review.ReviewInfo result = (review.ReviewInfo) task.getResult();
            Activity activity = (Activity) (Context) this.value;
            DialogLauncher launcher = (DialogLauncher) this.target;
            review.ReviewInfoImpl info = (review.ReviewInfoImpl) result;
            taskapi.CompletableTask flowTask;
            if (info.noDialog) {
                flowTask = AppSettingsHelper.O(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.confirmationIntent);
                // Copies the activity's current system UI visibility flags into the wrapper's
                // extras.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                taskapi.TaskCompletionSource completion = new taskapi.TaskCompletionSource();
                // The receiver is built with the launcher's Handler c and the completion source,
                // so whatever the receiver reports arrives through that handler.
                intent.putExtra("result_receiver", new com.android.billingclient.api.C((Handler) launcher.c, completion, 1));
                activity.startActivity(intent);
                flowTask = completion.task;
            }
            // The failure listener runs on the main-thread executor. Both listeners get this
            // instance as their context.
            flowTask.addOnFailureListener(taskapi.TaskExecutors.MAIN_THREAD, new ReviewFlowFailureListener(1, this));
            flowTask.addOnCompleteListener(new DispatchHolder(1, this));
        }
    }

    private final void ignoreError(Throwable th) {
    }

    /**
     * Writes one row to offline_buffered_pings from the QueuedPing in value, then asks the
     * scheduler to send buffered pings. The event state is stored as b - 1, so a ping with b = 1
     * is saved as 0. Always returns null.
     */
    @Override
    public Object b(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        PingDatabaseBuffer buffer = (PingDatabaseBuffer) this.target;
        ContentValues contentValues = new ContentValues();
        QueuedPing ping = (QueuedPing) this.value;
        contentValues.put("timestamp", Long.valueOf(ping.a));
        contentValues.put("gws_query_id", (String) ping.c);
        contentValues.put("url", (String) ping.d);
        contentValues.put("event_state", Integer.valueOf(ping.b - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        AdUtil util = ads.AdsServices.A.c;
        Context context = buffer.a;
        com.google.android.gms.ads.internal.util.OfflinePingScheduler scheduler = AdUtil.getOfflinePingScheduler(context);
        // When no scheduler is available, the inserted row stays buffered and nothing is
        // scheduled. A RemoteException is only logged, and the insert is not undone.
        if (scheduler != null) {
            try {
                scheduler.zze(new app.ipc.ObjectHandle(context));
            } catch (RemoteException e2) {
                AdsLog.warn("Failed to schedule offline ping sender.", e2);
            }
        }
        return null;
    }

    /**
     * All arguments are ignored. It sends the sink a map with messageType "htmlLoaded" and the
     * "id" read from the map in value. A missing id is sent as null.
     */
    @Override
    public void p(String str, int i, String str2, boolean z) {
        HtmlMessageSink handler = (HtmlMessageSink) this.target;
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        Map map = (Map) this.value;
        hashMap.put("id", (String) map.get("id"));
        handler.b.b(hashMap);
    }

    /**
     * Kind 5 makes the pager's children share the window insets. Any other kind applies
     * bottom-sheet padding and margins from the insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat c0) {
        switch (this.kind) {
            case 5:
                ViewPager viewPager = (ViewPager) this.value;
                // The pager applies the insets to itself first. The children below then receive
                // what that call returns.
                WindowInsetsCompat insets = ViewCompatInsets.onApplyWindowInsets(view, c0);
                // Consumed insets are returned as they are, and the children are not visited.
                if (!insets.impl.isConsumed()) {
                    Rect rect = (Rect) this.target;
                    rect.left = insets.getSystemWindowInsetLeft();
                    rect.top = insets.getSystemWindowInsetTop();
                    rect.right = insets.getSystemWindowInsetRight();
                    rect.bottom = insets.getSystemWindowInsetBottom();
                    int childCount = viewPager.getChildCount();
                    // Each child gets the same insets, and each edge keeps the smallest value any
                    // child leaves. For example, a top inset of 24 where one child returns 0 and
                    // another returns 24 ends up as 0. With no children, the pager-level values
                    // are kept.
                    for (int i = 0; i < childCount; i++) {
                        WindowInsetsCompat childInsets = ViewCompatInsets.dispatchApplyWindowInsets(viewPager.getChildAt(i), insets);
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }
                    return insets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return insets;
            default:
                // Value holds the view's initial relative padding and target holds the callback
                // whose behavior is updated.
                ViewUtils.RelativePadding padding = (ViewUtils.RelativePadding) this.value;
                int i2 = padding.start;
                bottomsheet.InsetsCallback callback = (bottomsheet.InsetsCallback) this.target;
                WindowInsetsImpl insetsImpl = c0.impl;
                corecompat.Insets barInsets = insetsImpl.getInsets(7);
                corecompat.Insets gestureInsets = insetsImpl.getInsets(32);
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) callback.behavior;
                // The top inset is recorded on the behavior every time, whatever its padding flags
                // are.
                bottomSheetBehavior.insetTop = barInsets.top;
                boolean flipped = ViewUtils.isLayoutRtl(view);
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                boolean z = bottomSheetBehavior.paddingBottomSystemWindowInsets;
                // Bottom padding becomes the system bottom inset plus the initial bottom padding.
                // For example, an inset of 48 and an initial padding of 16 give 64.
                if (z) {
                    bottomSheetBehavior.insetBottom = c0.getSystemWindowInsetBottom();
                    paddingBottom = bottomSheetBehavior.insetBottom + padding.bottom;
                }
                // Left padding is the bar's left inset plus the chosen initial padding. For
                // example, in left-to-right layout, a start padding of 16 and an inset of 0 give
                // 16.
                boolean z2 = bottomSheetBehavior.paddingLeftSystemWindowInsets;
                int i3 = padding.start;
                int i4 = barInsets.left;
                if (z2) {
                    // In a flipped layout the left edge takes the initial end padding instead of
                    // the start padding.
                    paddingLeft = (flipped ? padding.end : i2) + i4;
                }
                boolean z3 = bottomSheetBehavior.paddingRightSystemWindowInsets;
                int i5 = padding.end;
                int i6 = barInsets.right;
                // This mirrors the left side: left-to-right layout uses the initial end padding,
                // and a flipped layout keeps the initial start padding in i3. For example, flipped
                // with start 8 and a right inset of 20 gives 28.
                if (z3) {
                    if (!flipped) {
                        i3 = i5;
                    }
                    paddingRight = i6 + i3;
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                boolean z4 = bottomSheetBehavior.marginLeftSystemWindowInsets;
                boolean z5 = false;
                // From here z4 is reused to mean "a margin changed". Each enabled margin flag
                // writes the bar inset only when it differs from the current margin, so
                // setLayoutParams, which requests a new layout, runs only after a real change.
                if (!z4 || marginLayoutParams.leftMargin == i4) {
                    z4 = false;
                } else {
                    marginLayoutParams.leftMargin = i4;
                    z4 = true;
                }
                if (bottomSheetBehavior.marginRightSystemWindowInsets) {
                    if (marginLayoutParams.rightMargin != i6) {
                        marginLayoutParams.rightMargin = i6;
                        z4 = true;
                    }
                }
                if (bottomSheetBehavior.marginTopSystemWindowInsets) {
                    int i7 = marginLayoutParams.topMargin;
                    int i8 = barInsets.top;
                    if (i7 != i8) {
                        marginLayoutParams.topMargin = i8;
                        z4 = true;
                    }
                }
                if (z4) {
                    view.setLayoutParams(marginLayoutParams);
                }
                // Padding is reapplied on every pass, and the existing top padding is kept.
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                // Gesture insets (mask 32) are read before this point but used only when
                // callback.handleGestureInsets is set.
                if (callback.handleGestureInsets) {
                    bottomSheetBehavior.gestureInsetBottom = gestureInsets.bottom;
                    z5 = true;
                }
                // The peek height is recomputed only when the bottom inset or the gesture inset
                // was recorded. The original insets are returned unchanged, not consumed.
                if (z || z5) {
                    bottomSheetBehavior.updatePeekHeight();
                }
                return c0;
        }
    }

    /**
     * Logs the adapter's class name with the error's code, message and domain. It then reports to
     * the callback three ways, in order: as a parcel, as code plus message, and as the code alone.
     * A RemoteException from any of these skips the later calls and is logged.
     */
    @Override
    public void onAdFailedToLoad(AdError sb) {
        MediationCallback la = (MediationCallback) this.target;
        try {
            String canonicalName = ((ads.MediationAdapter) this.value).getClass().getCanonicalName();
            int i = sb.code;
            String str = sb.message;
            AdsLog.info(canonicalName + "failed to load mediation ad: ErrorCode = " + i + ". ErrorMessage = " + str + ". ErrorDomain = " + sb.domain);
            la.K1(sb.toParcel());
            la.j1(i, str);
            la.B(i);
        } catch (RemoteException e2) {
            AdsLog.error("", e2);
        }
    }

    /**
     * Returns null on the thread whose id equals threadmap.MainThreadId.id, and when the current
     * thread has no entry (negative index).
     */
    public Object currentThreadValue() {
        if (Thread.currentThread().getId() != threadmap.MainThreadId.id) {
            // The map is read from the AtomicReference once, so find and the array read use the
            // same map even if the reference is swapped meanwhile.
            threadmap.ThreadMap entries = (threadmap.ThreadMap) ((AtomicReference) this.target).get();
            int index = entries.find(Thread.currentThread().getId());
            if (index >= 0) {
                return entries.values[index];
            }
        }
        return null;
    }

    /**
     * Returns the distinct tags stored for one work spec id. A null id is bound as SQL NULL, which
     * the = comparison never matches, so the result is an empty list.
     */
    public ArrayList getTagsForWorkSpec(String str) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        RoomDatabase db = (RoomDatabase) this.target;
        // Room rejects this query on the main thread unless the database allows main-thread
        // queries.
        db.assertNotMainThread();
        Cursor cursor = db.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL tag column is added as a null entry rather than skipped.
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                arrayList.add(string);
            }
            return arrayList;
        } finally {
            // The finally block closes the cursor and returns the statement to Room's pool even
            // when reading fails.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Values that are not calls are returned as they are. A call is sent to the group registered
     * under its name, with its argument list and the scope, which must not be null. Registered
     * keys are decimal operator codes, so a call name only finds its group when it is written as
     * such a code.
     */
    public com.google.android.gms.internal.measurement.ScriptValue evaluateOperand(TimerEditor scope, com.google.android.gms.internal.measurement.ScriptValue operand) {
        i1_2.checkNotNull(scope);
        if (!(operand instanceof com.google.android.gms.internal.measurement.ScriptCall)) {
            return operand;
        }
        com.google.android.gms.internal.measurement.ScriptCall call = (com.google.android.gms.internal.measurement.ScriptCall) operand;
        ArrayList list = call.b;
        Map map = (Map) this.target;
        String str = call.a;
        // Unregistered operators fall back to the default group
        ScriptOperatorGroup handler = (ScriptOperatorGroup) (map.containsKey(str) ? map.get(str) : this.value);
        return handler.a(str, scope, list);
    }

    /**
     * Builds the snapshot on first use: an unmodifiable copy of the HashMap in target, cached in
     * value. Operators registered after that call do not appear in it. The method is synchronized,
     * so concurrent first calls build one snapshot.
     */
    public synchronized Map getOperatorMap() {
        Map map;
        map = (Map) this.value;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((HashMap) this.target));
            this.value = map;
        }
        return map;
    }

    /**
     * The key is the operator's numeric code as a decimal string, so code 14 becomes "14".
     */
    public void registerOperators(ScriptOperatorGroup group) {
        for (ScriptOperator op : (ArrayList<ScriptOperator>) group.a) {
            String key = Integer.valueOf(op.a).toString();
            ((HashMap) this.target).put(key, group);
        }
    }

    /**
     * Only String, Long and Boolean values are written, each with its own editor and a synchronous
     * commit. Any other type is logged with its class and the package name from target, then
     * rejected with an IOException. A commit that returns false also raises an IOException naming
     * the key and the package.
     */
    public void storeValue(Object obj, String str) throws IOException {
        boolean commit;
        SharedPreferences sharedPreferences;
        String str2 = (String) this.target;
        if (obj instanceof String) {
            sharedPreferences = (SharedPreferences) this.value;
            commit = sharedPreferences.edit().putString(str, (String) obj).commit();
        } else if (obj instanceof Long) {
            sharedPreferences = (SharedPreferences) this.value;
            commit = sharedPreferences.edit().putLong(str, ((Long) obj).longValue()).commit();
        } else if (obj instanceof Boolean) {
            sharedPreferences = (SharedPreferences) this.value;
            commit = sharedPreferences.edit().putBoolean(str, ((Boolean) obj).booleanValue()).commit();
        } else {
            String className = obj.getClass().toString();
            Log.e("PaidLifecycleSPHandler", "Unexpected object class " + className + " for app " + str2);
            throw new IOException(EnumHelpers.concat("Failed to store ", str, " for app ", str2));
        }
        if (!commit) {
            throw new IOException(EnumHelpers.concat("Failed to store ", str, " for app ", str2));
        }
    }

    /**
     * Deletes the key with a synchronous commit. If the commit reports failure, it throws an
     * IOException naming the key and the package name from target.
     */
    public void removeValue(String str) throws IOException {
        if (!((SharedPreferences) this.value).edit().remove(str).commit()) {
            throw new IOException(LogHelper.startMessage("Failed to remove ", str, " for app ").append((String) this.target).toString());
        }
    }

    /**
     * Sends an onError event whose JSON holds the message and the action string from value. A null
     * web view in target skips sending, and a JSONException is only logged.
     */
    public void dispatchError(String str) {
        try {
            JSONObject put = new JSONObject().put("message", str).put("action", (String) this.value);
            JsEventSink z9 = (AdWebView) this.target;
            if (z9 != null) {
                z9.c("onError", put);
            }
        } catch (JSONException e2) {
            AdsLog.error("Error occurred while dispatching error event.", e2);
        }
    }

    /**
     * Sends an onScreenInfoChanged event with the size, the maximum size, the density and the
     * rotation. JSONObject.put rejects a NaN or infinite density with a JSONException, which is
     * logged, and in that case no event is sent.
     */
    public void dispatchScreenInfo(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            ((AdWebView) this.target).c("onScreenInfoChanged", new JSONObject().put("width", i).put("height", i2).put("maxSizeWidth", i3).put("maxSizeHeight", i4).put("density", f).put("rotation", i5));
        } catch (JSONException e2) {
            AdsLog.error("Error occurred while obtaining screen information.", e2);
        }
    }

    /**
     * Sends the view's position and size as an onSizeChanged event. A JSONException is logged
     * instead of thrown.
     */
    public void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        try {
            ((AdWebView) this.target).c("onSizeChanged", new JSONObject().put("x", i).put("y", i2).put("width", i3).put("height", i4));
        } catch (JSONException e2) {
            AdsLog.error("Error occurred while dispatching size change.", e2);
        }
    }

    /**
     * Sends the new state string as an onStateChanged event.
     */
    public void dispatchStateChanged(String str) {
        try {
            ((AdWebView) this.target).c("onStateChanged", new JSONObject().put("state", str));
        } catch (JSONException e2) {
            AdsLog.error("Error occurred while dispatching state change.", e2);
        }
    }

    /**
     * Failure counterpart of m. Kind 13 posts the same task and forwards the throwable, and kind
     * 15 ignores it. Every other kind clears the queue's e field under its lock. Unlike the
     * success path, it does not put the request back or call e().
     */
    @Override
    public void C(Throwable th) {
        switch (this.kind) {
            case 13:
                AdExecutors.e.execute(new com.google.android.gms.internal.ads.AdTaskRunnable(23, (LoaderState) this.value));
                ((FutureCallback) this.target).C(th);
                return;
            case 15:
                return;
            default:
                synchronized (((AdRequestQueue) this.value)) {
                    ((AdRequestQueue) this.value).e = null;
                    return;
                }
        }
    }
}
