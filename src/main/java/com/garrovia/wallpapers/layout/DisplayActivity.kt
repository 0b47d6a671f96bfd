/*
 * Shows one wallpaper passed in the launching intent, with back, report, download, apply and
 * favourite actions. The view binding is built lazily on first access. onCreate sets the content
 * view and reads wallpaperItem before any listener can use it. Favourite state is held in
 * isFavourite and in a list stored through PreferenceStore, and updateFavouriteIcon keeps the
 * icon, the field and that list in step. onCreate sets the initial state by scanning a list parsed
 * from the "favouriteWallpaperList" preference. Each creation bumps a click counter and sends a
 * "views" update, and each download tap sends a "downloads" update.
 */
package com.garrovia.wallpapers.layout

import android.app.DownloadManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.skydoves.elasticviews.ElasticImageView
import com.skydoves.elasticviews.ElasticLayout
import com.garrovia.wallpapers.R

import app.databinding.ActivityDisplayBinding
import app.listeners.SharedClickListener
import app.network.WallpaperColumnUpdater
import app.storage.PreferenceStore
import app.ui.DismissClickHandler
import app.ui.ExpandBottomSheetListener
import app.wallpaper.WallpaperItem

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.gson.Gson
import w5.y0_2
import ui.BaseActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DisplayActivity : BaseActivity() {
    /**
     * The views are checked in a fixed order, so the exception names the first one that is
     * missing. For example, with download absent the message names R.id.download. appName,
     * bottomOptions, progress and topOptions are only checked for null and are not passed to the
     * binding.
     */
    val binding: ActivityDisplayBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_display, null, false)
        // id of the view checked last, reported when it is missing
        var id = R.id.appName
        if ((y0_2.H(view, R.id.appName) as TextView?) != null) {
            id = R.id.apply
            val apply = y0_2.H(view, R.id.apply) as MaterialButton?
            if (apply != null) {
                id = R.id.bView
                val bView: View? = y0_2.H(view, R.id.bView)
                if (bView != null) {
                    id = R.id.back
                    val back = y0_2.H(view, R.id.back) as ElasticImageView?
                    if (back != null) {
                        id = R.id.bottomOptions
                        if ((y0_2.H(view, R.id.bottomOptions) as LinearLayout?) != null) {
                            id = R.id.download
                            val download = y0_2.H(view, R.id.download) as ElasticImageView?
                            if (download != null) {
                                id = R.id.favourite
                                val favourite = y0_2.H(view, R.id.favourite) as ElasticImageView?
                                if (favourite != null) {
                                    id = R.id.like
                                    val like = y0_2.H(view, R.id.like) as LottieAnimationView?
                                    if (like != null) {
                                        id = R.id.progress
                                        if ((y0_2.H(view, R.id.progress) as LottieAnimationView?) != null) {
                                            id = R.id.report
                                            val report = y0_2.H(view, R.id.report) as ElasticImageView?
                                            if (report != null) {
                                                id = R.id.thumb
                                                val thumb = y0_2.H(view, R.id.thumb) as ImageView?
                                                if (thumb != null) {
                                                    id = R.id.topOptions
                                                    if ((y0_2.H(view, R.id.topOptions) as LinearLayout?) != null) {
                                                        return@lazy ActivityDisplayBinding(
                                                            view as LinearLayout,
                                                            apply,
                                                            bView,
                                                            back,
                                                            download,
                                                            favourite,
                                                            like,
                                                            report,
                                                            thumb
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * This is set in onCreate from the "WALLPAPER" extra, and reading it earlier throws.
     */
    lateinit var wallpaperItem: WallpaperItem
    /**
     * The favourite click handler branches on this flag to decide between adding and removing.
     */
    var isFavourite = false

    /**
     * This sets the flag and the heart icon, then rewrites the whole stored list. Adding appends
     * this item, and removing drops every entry whose id matches.
     */
    fun updateFavouriteIcon(isFavourite: Boolean) {
        this.isFavourite = isFavourite
        if (isFavourite) {
            binding.favourite.setImageResource(R.drawable.heart_round)
            ImageViewCompat.setImageTintList(
                binding.favourite,
                ColorStateList.valueOf(ContextCompat.getColor(binding.favourite.context, R.color.red_active))
            )
            // Each call reads a fresh list, changes it and writes it back in full.
            val favouriteWallpaperList = PreferenceStore(this).get()
            favouriteWallpaperList.add(wallpaperItem)
            PreferenceStore(this).set(favouriteWallpaperList)

        } else {
            binding.favourite.setImageResource(R.drawable.heart_outline)
            ImageViewCompat.setImageTintList(
                binding.favourite,
                ColorStateList.valueOf(ContextCompat.getColor(binding.favourite.context, R.color.black))
            )
            val favouriteWallpaperList = PreferenceStore(this).get()
            // Walking from the end means removeAt never shifts an index that has not been visited
            // yet, so adjacent matches are all removed.
            var i = favouriteWallpaperList.size - 1
            while (i >= 0) {
                if (favouriteWallpaperList[i].id == wallpaperItem.id) {
                    favouriteWallpaperList.removeAt(i)
                }
                i--
            }
            PreferenceStore(this).set(favouriteWallpaperList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val clickPreference = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE)
        // The counter rises on every creation, including when the system recreates the activity.
        val clickCount = clickPreference.getInt("clickCount", 0) + 1
        getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE).edit().putInt("clickCount", clickCount).apply()

        // If the extra is missing, !! throws here, before any listener is attached.
        wallpaperItem = intent.getParcelableExtra("WALLPAPER")!!

        // navigation_mode 2 is gesture navigation
        if (Settings.Secure.getInt(
                contentResolver,
                "navigation_mode",
                0
            ) == 2
        ) {
            binding.bView.visibility = View.GONE
        } else {
            // Any other value shows bView, including the default 0 used when the setting is
            // absent.
            binding.bView.visibility = View.VISIBLE
        }

        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        binding.report.setOnClickListener {
            val activity = this@DisplayActivity
            // A new sheet is built on every tap.
            val sheet = BottomSheetDialog(activity)
            sheet.setContentView(activity.layoutInflater.inflate(R.layout.bottom_sheet_report, null))
            sheet.setOnShowListener(ExpandBottomSheetListener(sheet))
            sheet.setCanceledOnTouchOutside(true)
            sheet.window?.navigationBarColor = ContextCompat.getColor(activity, R.color.primary_background)
            val closeWindow = sheet.findViewById<ElasticLayout>(R.id.close)!!
            val reportText = sheet.findViewById<TextView>(R.id.report)!!
            // LinkMovementMethod makes the mail link inside the HTML tappable.
            reportText.movementMethod = LinkMovementMethod.getInstance()
            reportText.text = Html.fromHtml(
                "<p>This is a user uploaded content.</p><br><br><p><strong>If you yourself claim the ownership of this content </strong></p><p>or you believe that,</p><br><br><ul><li><strong> this content is infringed,</strong></li><li><strong> and/or is shared without the permission of the creator,</strong></li><li><strong> and/or is violating the guidelines,</strong></li></ul><br><br><p>then please contact us at <a href=\"mailto:reports@wallpapers.example?subject=WallWOW%20Report&amp;body=This%20wallpaper%20wallpaper_id%2C%20(write%20your%20valid%20reason%20here)\">reports@wallpapers.example</a>, with the wallpaper id. The wallpaper id is: wallpaper_id</p><br>"
                    .replace("wallpaper_id", activity.wallpaperItem.id.toString()),
                Html.FROM_HTML_MODE_COMPACT
            )
            closeWindow.setOnClickListener(DismissClickHandler(sheet))
            sheet.show()
        }

        binding.download.setOnClickListener {
            val activity = this@DisplayActivity
            activity.binding.download.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            // The download is counted on each tap, before the request is queued.
            WallpaperColumnUpdater.updateColumn("downloads", activity.wallpaperItem)
            Toast.makeText(activity, "Downloading wallpaper, track progress in notification panel.", Toast.LENGTH_SHORT)
                .show()
            val downloadManager = activity.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // Keeps the text after the last dot of the URL, for example ".../a.jpg" gives "jpg". With
            // no dot, the whole URL is used.
            val format = activity.wallpaperItem.originalUrl.let {
                val dot = it.lastIndexOf(".")
                if (dot != -1) it.substring(dot + 1, it.length) else it
            }
            // The name is save_pattern, then the current time formatted with time_pattern, then
            // "." and the extension. The file is saved under Pictures, in a folder named after the
            // app.
            val wallpaperName = activity.getString(R.string.save_pattern) + SimpleDateFormat(
                activity.getString(R.string.time_pattern), Locale.getDefault()
            ).format(Date()) + "." + format
            val uri = Uri.parse(activity.wallpaperItem.originalUrl)
            val request = DownloadManager.Request(uri)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                activity.resources.getString(R.string.app_name) + "/" + wallpaperName
            )
            request.setTitle(activity.resources.getString(R.string.app_name))
            request.setDescription("Downloading wallpaper, please wait...")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Metered and roaming networks are both allowed, so the download does not wait for
            // Wi-Fi.
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            downloadManager.enqueue(request)
        }

        binding.apply.setOnClickListener(SharedClickListener(1, this))

        binding.favourite.setOnClickListener {
            val activity = this@DisplayActivity
            // Removing a favourite skips the animation. Adding one shows the like view and plays
            // it, and ProgressHideListener hides it again when it ends.
            if (activity.isFavourite) {
                activity.updateFavouriteIcon(false)
            } else {
                activity.binding.like.visibility = View.VISIBLE
                activity.binding.like.playAnimation()
                Toast.makeText(activity, "Wallpaper added to favourites.", Toast.LENGTH_SHORT).show()
                activity.updateFavouriteIcon(true)
            }
        }


        val baseRequestDetailed: RequestBuilder<Drawable>
        // The background URL loads as a thumbnail of the compressed URL, which is in turn a
        // thumbnail of the original. Lighter images show until the full one arrives.
        baseRequestDetailed = Glide.with(this).load(wallpaperItem.originalUrl)
            .thumbnail(
                Glide.with(this)
                    .load(wallpaperItem.compressedUrl)
                    .thumbnail(
                        Glide.with(this)
                            .load(wallpaperItem.backgroundUrl)
                    )
            )
        // DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
        baseRequestDetailed.diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumb)
        binding.like.addAnimatorListener(ProgressHideListener(binding))


        val favouritePreference = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE)
        // When the key is absent, the default is an empty JSON array, so the parser always
        // receives a list.
        val favouriteWallpaperList: MutableList<WallpaperItem> =
            WallpaperItem.WallpaperItemParser.parseList(
                favouritePreference.getString(
                    "favouriteWallpaperList",
                    Gson().toJson(ArrayList<WallpaperItem>())
                )!!
            )
        // Entries are matched by id. Duplicates only repeat the same icon and flag updates.
        for (item in favouriteWallpaperList) {
            if (item.id == wallpaperItem.id) {
                isFavourite = true
                binding.favourite.setImageResource(R.drawable.heart_round)
                ImageViewCompat.setImageTintList(
                    binding.favourite,
                    ColorStateList.valueOf(ContextCompat.getColor(binding.favourite.context, R.color.red_active))
                )

            }
        }
        // A view is reported on every creation of the activity.
        WallpaperColumnUpdater.updateColumn("views", wallpaperItem)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
