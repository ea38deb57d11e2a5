package dev.velrovio.ktraceNlog.log

/**
 * Writes messages to standard output, each decorated as preMessage, the level's pre, the message,
 * the level's post, then postMessage. A message less severe than logLevel is dropped.
 */
interface Logger {

    val preMessage: String
    val postMessage: String
    val logLevel: LogLevel
    val preTrace: String
    val postTrace: String
    val preDebug: String
    val postDebug: String
    val preInfo: String
    val postInfo: String
    val preWarn: String
    val postWarn: String
    val preError: String
    val postError: String

    fun log(logLevel: LogLevel, message: String) {
        // Compares by enum declaration order, so a level declared earlier counts as more severe
        // and passes more filters.
        if (logLevel <= this.logLevel) {
            val (pre, post) = when (logLevel) {
                LogLevel.ERROR -> preError to postError
                LogLevel.WARN -> preWarn to postWarn
                LogLevel.INFO -> preInfo to postInfo
                LogLevel.DEBUG -> preDebug to postDebug
                LogLevel.TRACE -> preTrace to postTrace
            }
            // No newline is written, so a later carriage return can overwrite this line in place.
            print(preMessage + pre + message + post + postMessage)
        }
    }

    /**
     * Writes pre and post around the message in place of the logger's decoration, then ends the line.
     */
    fun logln(logLevel: LogLevel, message: String, pre: String, post: String) {
        if (logLevel <= this.logLevel) {
            println(pre + message + post)
        }
    }

    fun returnToBeginningOfLine() {
        // Moves the cursor back without clearing, so a shorter rewrite leaves old characters
        // visible.
        print("\r")
    }

}
