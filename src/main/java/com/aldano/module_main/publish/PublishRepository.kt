/*
 * Forwards video publishing and multipart video uploads to the API service, passing the arguments
 * through unchanged. Each call runs inside the inherited request helper, whose result callers
 * store as a UiState.
 */
package com.aldano.module_main.publish

import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.video2.BaseRepository
import retrofit2.http.Part
import retrofit2.http.PartMap

class PublishRepository : BaseRepository() {
    suspend fun publishVideo(
        title: String?,
        qrcode: String?,
        cover: String?,
        cTime: String?,
        excerpt: String?
    ) = request { apiService().publishVideo(title, qrcode, cover, cTime, excerpt) }

    suspend fun uploadVideo(@PartMap map: MutableMap<String, RequestBody>, @Part part: MultipartBody.Part) =
        request { apiService().uploadVideo(map, part) }
}
