package video

/**
 * 视频列表交接：同 app.video2.RouteNavigator
 */
typealias RouteNavigator = app.video2.RouteNavigator
