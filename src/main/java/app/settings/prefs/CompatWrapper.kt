/*
 * Lets one class fill many unrelated roles. Each constructor sets kind and puts a role-specific
 * object in delegate, and the interface and helper methods cast delegate to the type their role
 * expects and forward to it. The roles include a ContentInfo builder and the built ContentInfo,
 * default SharedPreferences, profile-install result reporting, a versions flow, a WebView provider
 * factory, timing records, splash themes and AppCompat menu callbacks. Nothing checks kind before
 * a cast, so a method must only be called on an instance built for its role. The kind field is
 * read only by toString.
 */
package app.settings.prefs

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.MenuItem
import android.webkit.WebView

import androidx.appcompat.widget.ActionMenuView
import androidx.emoji2.text.ToastNotifier
import androidx.fragment.app.c0_2
import androidx.profileinstaller.ProfileInstallReceiver

import app.calraren.resumebuilder.R

import com.calraren.resumebuilder.MainActivity
import com.google.android.gms.internal.ads.du0
import com.google.android.gms.internal.ads.ws1

import androidx.core.view.ContentInfoCompat

import flow.VersionsFlow

import androidx.core.content.ContextCompat

import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo
import androidx.appcompat.view.menu.SubMenuBuilder

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import nodes.NodeProvider

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import profile.InstallResultCallback

import provider.ValueProvider

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

import sentinel.Sentinels

import source.ValueSource

import tasks.MenuHoverTask

import timing.TimingOwner

import tracker.VersionCollector

import webview.support.WebViewProviderFactory

import androidx.appcompat.widget.MenuItemHoverListener
import androidx.appcompat.widget.ActionMenuPresenter
import widget.ToolbarMenuListener

open class CompatWrapper : MenuItemHoverListener, MenuPresenter.Callback, MenuBuilder.Callback, ValueProvider, WebViewProviderFactory,
    InstallResultCallback, ContentInfoCompat.BuilderCompat, ContentInfoCompat.Compat, ValueSource, du0 {
    /**
     * Each constructor sets it, except the (Char, Int) one, which leaves it null. Methods cast it
     * without any check.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Fixed by the constructor. toString treats 15, the value set by the ContentInfo constructor,
     * as the sign that delegate can be printed as a ContentInfo.
     */
    @JvmField
    val kind: Int

    /**
     * Builder role: delegate holds the result of ws1.l for the clip and source. build and the
     * three setters cast it to ContentInfo.Builder.
     */
    constructor(clip: ClipData, src: Int) {
        kind = 14
        delegate = ws1.l(clip, src)
    }

    override fun build(): ContentInfoCompat {
        // The built ContentInfo goes into a fresh wrapper through the ContentInfo constructor, so
        // the returned compat object reads clip, source and flags from it.
        return ContentInfoCompat(CompatWrapper((delegate as ContentInfo.Builder).build()))
    }

    override fun setLinkUri(linkUri: Uri?) {
        ws1.u(delegate as ContentInfo.Builder, linkUri)
    }

    override fun setFlags(flags: Int) {
        ws1.t(delegate as ContentInfo.Builder, flags)
    }

    override fun setExtras(extras: Bundle?) {
        ws1.v(delegate as ContentInfo.Builder, extras)
    }

    /**
     * Read-only role for a finished ContentInfo. The getters below and toString read from it.
     */
    constructor(info: ContentInfo) {
        kind = 15
        delegate = info
    }

    override fun getClip2(): ClipData? {
        return (delegate as ContentInfo).clip
    }

    override fun getSource2(): Int {
        return (delegate as ContentInfo).source
    }

    override fun getFlags2(): Int {
        return (delegate as ContentInfo).flags
    }

    override fun getContentInfo(): ContentInfo? {
        return delegate as ContentInfo?
    }

    override fun toString(): String {
        when (kind) {
            0x0F -> {
                // Only the ContentInfo role prints delegate inside the braces; every other kind
                // falls back to the default Object string.
                return "ContentInfoCompat{" + (delegate as ContentInfo?) + "}"
            }

            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Preferences role: the string, int, boolean and list helpers below all read and write this
     * default SharedPreferences file.
     */
    constructor(context: Context) {
        kind = 26
        delegate = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * marker is never read; it only gives this overload a distinct signature.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * marker is never read. Kind 18 gives a NodeProvider built around this wrapper; any other kind
     * gives an asynchronous Handler on the main looper.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            18 -> delegate = NodeProvider(this)
            else -> delegate = Handler.createAsync(Looper.getMainLooper())
        }
    }

    fun getTypefaceAt(index: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findNodeAt(index: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Maps the code to a name for the log. Codes 6, 7 and 8 are logged at error level with
     * diagnostics as the Throwable, and all others at debug. The code is then passed to the
     * receiver held in delegate. Codes without a name, such as 9, log an empty message.
     */
    override fun reportResultCode(resultCode: Int, diagnostics: Any?) {
        val resultCodeToString: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        if (resultCode == 7
            || resultCode == 8
            || resultCode == 6
        ) {
            // diagnostics must be a Throwable or null here, or the cast throws before the receiver
            // is given the code.
            Log.e("ProfileInstaller", resultCodeToString, (diagnostics) as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCodeToString)
        }

        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Collects the versions flow into collector. Because the return type is Nothing, this never
     * returns normally; it ends only by throwing or by cancellation.
     */
    suspend operator fun invoke(collector: VersionCollector): Nothing {
        (delegate as VersionsFlow).collect(collector)
    }

    /**
     * Starts with one version counter per table, all zero, indexed by table id from 0 to
     * tableCount - 1.
     */
    constructor(tableCount: Int) {
        kind = 20
        val versions = IntArray(tableCount)
        delegate = VersionsFlow(versions)
    }

    /**
     * An empty set returns at once without touching the flow. Ids outside the array's index range
     * are ignored, because only existing indices are checked. Example: versions [3, 5, 0] with
     * tableIds {0, 2} become [4, 5, 1].
     */
    fun updateTableIds(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) {
            return
        }

        val flow = delegate as VersionsFlow

        // Bump the version of every table in tableIds, retrying until the swap is not raced.
        while (true) {
            val current: Any? = flow.currentValue()
            val versions = current as IntArray
            // A new array is built on each attempt, and the published array is never mutated here.
            // That keeps the snapshot intact for the compareAndSet below.
            val bumped = IntArray(versions.size)
            var id = 0

            while (id < bumped.size) {
                bumped[id] = if (tableIds.contains(id)) {
                    versions[id] + 1
                } else {
                    versions[id]
                }

                ++id
            }

            // A null current value is replaced by the sentinel before comparing. If another update
            // replaced the value since currentValue was read, the swap fails and the loop rebuilds
            // from the newer array.
            if (flow.compareAndSet(current ?: Sentinels.nullValue, bumped)) {
                break
            }
        }
    }

    override fun getValue(): Any? {
        return (delegate as ToastNotifier).context
    }

    /**
     * Stores value unchecked. Whatever role methods are later called must match its runtime type.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.delegate = value
    }

    override fun getSupportedFeatures2(): Array<String?>? {
        return (delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        // The factory hands back untyped objects, and BoundaryInterfaceReflectionUtil.cast adapts
        // each one to the named boundary interface. getProfileStore and createWebView do the same.
        return BoundaryInterfaceReflectionUtil.cast(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface?
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.cast(
            ProfileStoreBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).getProfileStore()
        ) as ProfileStoreBoundaryInterface?
    }

    override fun createWebView(webview: WebView?): WebViewProviderBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.cast(
            WebViewProviderBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webview)
        ) as WebViewProviderBoundaryInterface?
    }

    /**
     * The duration is wall-clock time since startMillis, so startMillis must come from
     * System.currentTimeMillis; a clock change in between skews it. Example: start 1000 and now
     * 1250 record 250, with key as the last argument.
     */
    override fun z(key: String?, startMillis: Long, eventType: Int) {
        val currentTimeMS = System.currentTimeMillis()
        val duration = currentTimeMS - startMillis

        (delegate as TimingOwner).timer.recordNamedTiming(eventType, duration, null, null, key)
    }

    /**
     * Same duration rule as z, but recorded without a key.
     */
    override fun B(eventType: Int, startMillis: Long) {
        val currentTimeMS = System.currentTimeMillis()
        val duration = currentTimeMS - startMillis

        (delegate as TimingOwner).timer.recordTiming(eventType, duration)
    }

    /**
     * Returns true at the first registered toolbar menu provider whose check answers true. It
     * returns false when the view has no click listener or no provider answers true. The listener
     * must be a ToolbarMenuListener.
     */
    override fun onMenuItemSelected(menu: MenuBuilder?, menuItem: MenuItem?): Boolean {
        val menuCallback = (delegate as ActionMenuView).mOnMenuItemClickListener

        if (menuCallback != null) {
            for (provider in (menuCallback as ToolbarMenuListener).toolbar.mMenuHostHelper.mMenuProviders as CopyOnWriteArrayList<c0_2>) {
                if (provider.a.o()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * A missing key gives an empty string, not null.
     */
    fun getString2(key: String?): String? {
        return (delegate as SharedPreferences).getString(key, "")
    }

    /**
     * A missing key gives 0.
     */
    fun getInt2(key: String?): Int {
        return (delegate as SharedPreferences).getInt(key, 0)
    }

    /**
     * Each put opens its own editor and applies asynchronously, so separate puts are not one
     * atomic write.
     */
    fun putString2(key: String, value: String) {
        (delegate as SharedPreferences).edit().putString(key, value).apply()
    }

    fun putInt2(key: String, value: Int) {
        (delegate as SharedPreferences).edit().putInt(key, value).apply()
    }

    fun putBoolean2(key: String?, value: Boolean) {
        (delegate as SharedPreferences).edit().putBoolean(key, value).apply()
    }

    /**
     * Stores the list as one string joined with a fixed separator. An element that contains the
     * separator is read back as several elements. Example: [a, b] is stored as a, separator, b.
     */
    fun putStringList(key: String, list: ArrayList<String>) {
        (delegate as SharedPreferences).edit().putString(
            key,
            TextUtils.join("‚‗‚", list.toTypedArray())
        ).apply()
    }

    /**
     * Reverses putStringList. A missing key reads as an empty string, which TextUtils.split turns
     * into an empty list rather than a list holding one empty element.
     */
    fun getStringList(key: String?): ArrayList<String?> {
        return ArrayList<String?>(
            Arrays.asList<String?>(
                *(TextUtils.split(
                    (delegate as SharedPreferences).getString(key, ""),
                    "‚‗‚"
                ))
            )
        )
    }

    /**
     * Switches the activity to the theme named by postSplashScreenTheme only when the attribute
     * resolves to a non-zero resource id; otherwise the current theme stays.
     */
    fun applyPostSplashTheme(splashTheme: Resources.Theme, tmp: TypedValue) {
        if (splashTheme.resolveAttribute(R.attr.postSplashScreenTheme, tmp, true)) {
            val resId = tmp.resourceId

            if (resId != 0) {
                (delegate as MainActivity).setTheme(resId)
            }
        }
    }

    /**
     * Resolves splash attributes against the activity's current theme, reusing one TypedValue, and
     * ends by switching to the post-splash theme.
     */
    fun applySplashScreenTheme() {
        val tmp = TypedValue()

        val mainActivity: MainActivity = delegate as MainActivity
        val splashTheme: Resources.Theme = mainActivity.theme

        splashTheme.resolveAttribute(R.attr.windowSplashScreenBackground, tmp, true)

        if (splashTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, tmp, true)) {
            ContextCompat.getDrawable(mainActivity, tmp.resourceId)
        }

        splashTheme.resolveAttribute(R.attr.splashScreenIconSize, tmp, true)

        applyPostSplashTheme(splashTheme, tmp)
    }

    /**
     * Closing a submenu also closes its root menu, so the whole menu tree goes away. The
     * presenter's callback is told in either case, if one is set.
     */
    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.mParentMenu.getRootMenu().close(false)
        }

        val callback = (delegate as ActionMenuPresenter).mCallback

        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Opening the presenter's own root menu returns false. Otherwise the submenu's item id is
     * recorded as the open one, and the presenter callback decides the result, or false if there
     * is none. subMenu must be a SubMenuBuilder at that point.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder?): Boolean {
        val presenter = delegate as ActionMenuPresenter

        if (subMenu === presenter.mMenu) {
            return false
        }

        presenter.mOpenSubMenuId = (subMenu as SubMenuBuilder).mItem.mId

        val menuCallback = presenter.mCallback

        if (menuCallback != null) {
            return menuCallback.onOpenSubMenu(subMenu)
        }

        return false
    }

    fun handleCommand(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Cancels every pending hover task, then finds the menu's position among the showing menus; if
     * the menu is not showing, nothing is posted. The task gets the menu after it, or null when it
     * is last. Example: with [A, B, C] showing, a hover in B passes C and a hover in C passes
     * null.
     */
    override fun onItemHoverEnter(menu: MenuBuilder?, item: MenuItemImpl?) {
        val popup = delegate as CascadingMenuPopup
        val handler = popup.mSubMenuHoverHandler
        var childEntry: CascadingMenuInfo? = null

        handler.removeCallbacksAndMessages(null)

        val menuChildren = popup.mShowingMenus
        val size = menuChildren.size
        var i = 0

        while (true) {
            if (i >= size) {
                i = -1
                break
            }

            if (menu === (menuChildren.get(i) as CascadingMenuInfo).menu) {
                break
            }

            ++i
        }

        if (i == -1) {
            return
        }

        ++i
        val nextEntry = if (i < menuChildren.size) {
            menuChildren.get(i) as CascadingMenuInfo
        } else {
            childEntry
        }

        // Hand the hover over to the following menu after a short delay.
        handler.postAtTime(MenuHoverTask(this, nextEntry, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Forwards to the view's MenuBuilder callback when one is set; otherwise it does nothing.
     */
    override fun onMenuClosed(menu: MenuBuilder?) {
        val callback = (delegate as ActionMenuView).mMenuBuilderCallback
        if (callback != null) {
            callback.onMenuClosed(menu)
        }
    }

    /**
     * Cancels only tasks posted with this menu as their token, which are the ones onItemHoverEnter
     * queued for it.
     */
    override fun onItemHoverExit(menu: MenuBuilder?, item: MenuItem?) {
        (delegate as CascadingMenuPopup).mSubMenuHoverHandler.removeCallbacksAndMessages(menu)
    }
}
