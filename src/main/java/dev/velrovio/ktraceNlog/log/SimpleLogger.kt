/*
 * Holds the text pieces the Logger interface asks for, with defaults in which preMessage opens a
 * bracket and each level prefix closes one.
 */
package dev.velrovio.ktraceNlog.log

/**
 * Every post string defaults to empty and logLevel defaults to INFO.
 */
class SimpleLogger(
    override val preMessage: String = "[",
    override val postMessage: String = "",
    override val logLevel: LogLevel = LogLevel.INFO,
    override val preTrace: String = "trace]: ",
    override val postTrace: String = "",
    override val preDebug: String = "debug]: ",
    override val postDebug: String = "",
    override val preInfo: String = "info]: ",
    override val postInfo: String = "",
    override val preWarn: String = "warn]: ",
    override val postWarn: String = "",
    override val preError: String = "error]: ",
    override val postError: String = ""
): Logger {

    /**
     * For name "db", preMessage becomes "[db " and every other value keeps its default.
     */
    constructor(name: String) : this(
        preMessage = "[$name "
    )

}
