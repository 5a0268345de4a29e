/*
 * Persists a single locale string to an app-private XML file, reads it back, and converts a picked
 * instant into a zoned date-time. saveAppLocales writes a document with one locales element whose
 * attribute carries the string. loadAppLocales scans for that element and returns the attribute's
 * value. An empty string is never stored: saving it deletes the file, and a load that yields
 * nothing deletes the file too, so a missing file and an empty value mean the same thing. I/O and
 * parse failures are logged and swallowed rather than thrown.
 */
package app.membercard

import android.content.Context
import android.util.Log
import android.util.Xml
import datetime.ZoneException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlSerializer
import time.DatePickerState
import time.ZoneHolder
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.time.DateTimeException
import java.time.ZonedDateTime

private const val APPLICATION_LOCALES_RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
private const val PER_APP_LOCALES_STORAGE_KEY = "application_locales"
private const val TAG_LOCALES = "locales"
private const val TAG = "AppLocalesStorageHelper"

/**
 * Places the picked instant in the holder's zone, and rethrows any DateTimeException wrapped in
 * ZoneException, so callers handle only that type.
 */
fun toZonedDateTime(undispatchedTimeSource: DatePickerState, zone: ZoneHolder): ZonedDateTime {
    try {
        return undispatchedTimeSource.instant.atZone(zone.zoneId)
    } catch (exception: DateTimeException) {
        throw ZoneException(exception)
    }
}

fun saveAppLocales(context: Context, appLocales: String) {
    // An empty input clears the record instead of writing an element with an empty attribute.
    if (appLocales == "") {
        context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
        return
    }
    var fos: FileOutputStream? = null
    try {
        // Mode 0 is private mode, so an existing file is truncated and rewritten, not appended to.
        fos = context.openFileOutput(APPLICATION_LOCALES_RECORD_FILE, 0)
    } catch (e: FileNotFoundException) {
        Log.w(TAG, "Storing App Locales : FileNotFoundException: Cannot open file $APPLICATION_LOCALES_RECORD_FILE for writing ")
        return
    }
    val serializer: XmlSerializer = Xml.newSerializer()
    // Any serializer failure is only logged, so the caller cannot tell whether the write
    // succeeded.
    try {
        serializer.setOutput(fos, null)
        serializer.startDocument("UTF-8", true)
        serializer.startTag(null, TAG_LOCALES)
        serializer.attribute(null, PER_APP_LOCALES_STORAGE_KEY, appLocales)
        serializer.endTag(null, TAG_LOCALES)
        serializer.endDocument()
        Log.d(TAG, "Storing App Locales : app-locales: $appLocales persisted successfully.")
    } catch (e: Exception) {
        Log.w(TAG, "Storing App Locales : Failed to persist app-locales: $appLocales", e)
    } finally {
        // Closing in finally runs on both the success and failure paths, and an error while
        // closing is ignored.
        try {
            fos?.close()
        } catch (ignored: IOException) {
        }
    }
}

fun loadAppLocales(context: Context): String {
    var appLocales = ""
    var fis: FileInputStream? = null
    try {
        fis = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE)
    } catch (e: FileNotFoundException) {
        Log.w(TAG, "Reading app Locales : Locales record file not found: $APPLICATION_LOCALES_RECORD_FILE")
        return appLocales
    }
    try {
        val parser: XmlPullParser = Xml.newPullParser()
        parser.setInput(fis, "UTF-8")
        // Reading stops at the end of the document or at an end tag that is not deeper than this
        // starting depth; the first locales element found ends it earlier.
        val outerDepth = parser.depth
        var type: Int
        while ((parser.next().also { type = it }) != XmlPullParser.END_DOCUMENT
            && (type != XmlPullParser.END_TAG || parser.depth > outerDepth)
        ) {
            // End tags and text events have no element name to match, so they are skipped.
            if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
                continue
            }
            if (parser.name == TAG_LOCALES) {
                appLocales = parser.getAttributeValue(null, PER_APP_LOCALES_STORAGE_KEY)
                break
            }
        }
    } catch (e: XmlPullParserException) {
        Log.w(
            TAG, "Reading app Locales : Unable to parse through file :"
                    + APPLICATION_LOCALES_RECORD_FILE
        )
    } catch (e: IOException) {
        Log.w(
            TAG, "Reading app Locales : Unable to parse through file :"
                    + APPLICATION_LOCALES_RECORD_FILE
        )
    } finally {
        try {
            fis?.close()
        } catch (ignored: IOException) {
        }
    }

    // Reaching this point with no value, including after a parse or read error, deletes the file,
    // which matches the empty case of saveAppLocales.
    if (!appLocales.isNullOrEmpty()) {
        Log.d(
            TAG, ("Reading app Locales : Locales read from file: "
                    + APPLICATION_LOCALES_RECORD_FILE + " , appLocales: "
                    + appLocales)
        )
    } else {
        context.deleteFile(APPLICATION_LOCALES_RECORD_FILE)
    }
    return appLocales
}
