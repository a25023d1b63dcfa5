/*
 * Shared base for Robolectric tests. Before each test it resets the backend, grants media and
 * phone-state permissions and clears process-wide state. After each test it destroys every
 * activity left on ActivityStackManager's stack. Helpers sign in through the app's own models,
 * launch activities, follow started intents and run the main looper until a condition holds.
 */
package com.sytenia.cloudseq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import org.robolectric.RuntimeEnvironment
import com.sytenia.cloudseq.ui.base.MyApplication
import com.sytenia.cloudseq.viewmodel.LoginModel
import com.sytenia.cloudseq.viewmodel.SplashModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sytenia.comm.idleUntil
import com.sytenia.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.sytenia.comm.utils.ActivityStackManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Base of the app's tests: the app as the manifest starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * One backend for the whole JVM, created on first use; creating it also sets the
         * cloudseq.configUrl system property to its url.
         */
        val backend: BackendStandIn by lazy {
            BackendStandIn().also { System.setProperty("cloudseq.configUrl", it.url) }
        }
        const val PHONE = "13800000001"
        const val PASSWORD = "abc12345"
    }

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun startBackend() {
        // The backend is reset rather than recreated, so each test starts from its initial data.
        backend.reset()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_PHONE_STATE)
        // The crash reporter ends the JVM on a background thread's exception; FileProvider keeps roots of an earlier test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(System.out) }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Screens left by a test would answer the next test's bus events, and a late image or reply could lay out their windows
     * while the next test starts, before it has an application: their windows are taken down as a destroy does.
     */
    @After
    fun closeScreens() = ActivityStackManager.getActivityStack().apply {
        // Setting the registry to DESTROYED cancels lifecycleScope coroutines and notifies
        // lifecycle observers without calling onDestroy. Only an attached decor view is removed,
        // and peekDecorView gives null for a window that never made one.
        forEach {
            ((it as ComponentActivity).lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
            it.window.peekDecorView()?.takeIf { decor -> decor.isAttachedToWindow }?.let { decor -> it.windowManager.removeViewImmediate(decor) }
        }
    }.clear()

    /** The start's first step (SplashActivity): the config, which names every other address. */
    fun fetchConfig() = runBlocking { MyApplication.instance.setConfig(SplashModel().userAuthConfig().data) }

    /** Fetches the config and signs in through the app's own models, as the login screen does. */
    fun signIn(phone: String = PHONE) = runBlocking {
        fetchConfig()
        // check throws IllegalStateException when the login response is not a success, so the test
        // fails at sign-in.
        check(LoginModel().userAuthAppLogin(phone, PASSWORD, "+86").isSuccess())
    }

    /**
     * setup drives the activity through create, start, resume and visible before returning it.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Runs the main looper until the app starts another screen, and returns its intent. */
    fun nextScreen(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the next started
        // screen.
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    fun idle() = ShadowLooper.idleMainLooper()

    fun waitFor(done: () -> Boolean) = idleUntil(done)

    /** Runs the looper, its clock moving on, until [layout] has no refresh asked for or running. */
    fun refreshed(layout: SmartRefreshLayout) = SmartRefreshLayout::class.java.getDeclaredField("mViceState").apply { isAccessible = true }
        .let { vice -> idleUntil { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); layout.state == RefreshState.None && vice.get(layout) == RefreshState.None } }

    /** A user's pull on [layout] once it is still (a refresh the screen started has run); returns when its refresh has finished. */
    fun pullDown(layout: SmartRefreshLayout) {
        // refreshed reads the private mViceState by reflection and moves the looper clock on 50 ms
        // per try, so delayed refresh steps run.
        refreshed(layout)
        // autoRefresh returns false when the layout cannot start a refresh, which fails the check.
        check(layout.autoRefresh())
        refreshed(layout)
    }

    /** The text of the last toast, after running the looper until one shows. */
    fun toast(): String {
        // Any toast ends the wait, including an earlier one, unless ShadowToast was reset.
        idleUntil { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Null when no toast has been shown since the last reset.
     */
    fun toastShown(): Toast? = ShadowToast.getLatestToast()
}
