/*
 * Shows the main screen and wires three views to actions. The play button and the message image
 * each open a fixed web address in a Custom Tab through launchBrowser. The second button opens
 * MainActivity2. getShareApp builds a plain-text share message ending in a site link and passes it
 * to a system chooser, using getStringRes to read string resources by id.
 */
package com.pelnetec.ares

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // These lookups must come after setContentView, or findViewById finds no views and the
        // listener calls below fail.
        val playButton=findViewById<Button>(R.id.button)
        val secondScreenButton=findViewById<Button>(R.id.button2)
        val messageImage=findViewById<ImageView>(R.id.iv_msg)


        // Clicks go through launchBrowser, so a failed launch shows a toast instead of crashing.
        playButton.setOnClickListener {
            launchBrowser("https://cardhall.example/play")
        }

        messageImage.setOnClickListener {
            launchBrowser("https://telegram.me/ExampleCardChannel")
        }


        // The explicit intent names MainActivity2, so only that screen can handle it.
        secondScreenButton.setOnClickListener {
            startActivity(Intent(this, MainActivity2::class.java))
        }


    }

    /**
     * Reads through this Context's resources, so an unknown id throws Resources.NotFoundException.
     */
    fun Context.getStringRes(id :Int):String{
        return resources.getString(id)
    }
    /**
     * createChooser shows the app picker titled "Share Via" instead of sending straight to a
     * default app.
     */
    fun Activity.getShareApp(){
        var text = String.format("Open this website and play CardHall. and share to other friends.",getStringRes(R.string.app_name),getStringRes(R.string.app_name))
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The site link goes on its own line after the message text.
        shareIntent.putExtra(Intent.EXTRA_TEXT,text+ "\nhttps://cardhall.example")
        shareIntent.type = "text/plain";
        startActivity(Intent.createChooser(shareIntent, "Share Via"))
    }
    /**
     * Spaces become "+" before parsing, so "a b" opens as "a+b". Any exception while building or
     * launching the tab is caught, and a toast says the link could not be opened.
     */
    fun Context.launchBrowser(url: String) {
        try {
            // The toolbar takes the purple_500 color from resources and shows the page title.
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
