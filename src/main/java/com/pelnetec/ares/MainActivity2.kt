/*
 * Shows a second screen with a play image, a message image and a play button. The image and the
 * button both open the same play address, and the message image opens the channel link. Links open
 * in a Custom Tab through a local launchBrowser that matches MainActivity's.
 */
package com.pelnetec.ares

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

class MainActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        // These ids resolve against activity_main2, even where the names match those in
        // activity_main.
        val playImage=findViewById<ImageView>(R.id.play_button)
        val messageImage=findViewById<ImageView>(R.id.iv_msg)
        val playButton=findViewById<Button>(R.id.button)


        playImage.setOnClickListener {
            launchBrowser("https://cardhall.example/play")
        }

        messageImage.setOnClickListener {
            launchBrowser("https://telegram.me/ExampleCardChannel")
        }

        playButton.setOnClickListener {
           // Runs the play image's listener, so the button always follows whatever that image
           // does.
           playImage.performClick()
        }


    }
    /**
     * Works like MainActivity.launchBrowser: spaces become "+", and any exception is caught and
     * followed by a toast saying the link could not be opened.
     */
    fun Context.launchBrowser(url: String) {
        try {
            // This builder repeats MainActivity's, so a change to the tab's look must be made in
            // both files.
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setToolbarColor(ContextCompat.getColor(this, R.color.purple_500))
                .setShowTitle(true)
                .addDefaultShareMenuItem()
                .build()
            //open the url:
            customTabsIntent.launchUrl(this, Uri.parse(url.replace(" ", "+")))
        } catch (e: Exception) {
            Toast.makeText(this, "Could not open the link", Toast.LENGTH_SHORT).show()
        }
    }
}
