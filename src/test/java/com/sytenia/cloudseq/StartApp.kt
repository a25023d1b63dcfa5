/*
 * A single Robolectric run that records where the app's launch sequence lands, wrapped in
 * AppTest's setup and teardown.
 */
package com.sytenia.cloudseq

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test: surefire's default names leave it out): boots MyApplication, runs the
 * manifest's launcher activity against the backend stand-in, follows it to the screen it opens and saves that
 * screen as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        // The manifest must declare a launcher activity, or !! throws before anything starts.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(activityClass(launcher.component!!.className), launcher).setup()
        val next = nextScreen()
        val screen = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
        // Runs posted work so the screen's data and layout settle before it is drawn.
        idle()
        val view = screen.window.decorView
        // The size comes from the laid-out decor view; NATIVE graphics mode makes draw produce
        // real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // mkdirs creates target/ when it is absent, and the PNG is written at full quality.
        File("target/start-screen.png").apply { parentFile.mkdirs() }.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Started ${launcher.component!!.className}, reached ${next.component!!.className}: target/start-screen.png")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<out android.app.Activity>
}
