package app.lifecycle

import com.nornenix.fontskeyboard.emojikeyboard.adsConfig.AdmobOpenApp

/** The open-app ad and rating manager, under the name the lifecycle helpers use. */
typealias AppController = AdmobOpenApp
