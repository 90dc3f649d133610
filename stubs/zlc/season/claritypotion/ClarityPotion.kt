/*
 * Stand-in for ClarityPotion (zlc.season.claritypotion, not served): a ContentProvider that keeps the
 * application, so that code without a Context can reach it as ClarityPotion.clarityPotion. When the
 * provider is not declared in the manifest (or has not started yet), the application is the one
 * utilcode's Utils holds.
 */
package zlc.season.claritypotion

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.blankj.utilcode.util.Utils

class ClarityPotion : ContentProvider() {

    companion object {
        private var application: Application? = null

        @JvmStatic
        val clarityPotion: Application
            get() = application ?: Utils.getApp()
    }

    override fun onCreate(): Boolean {
        application = context?.applicationContext as? Application
        return true
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
