package app.config

object WebUrls {
    const val AGREEMENT_URL = "http://docs.example/agreement.html"
    const val COMMON_TABLE_URL = "http://docs.example/commontable.html"
    const val PRIVACY_URL = "http://docs.example/privacy.html"
    const val CANCEL_URL = "http://docs.example/cancel.html"
}
