package app.event

/**
 * 事件日志中的一条事件
 */
interface Event
