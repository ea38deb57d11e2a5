/*
 * Checks SimpleLogger output via captureOutput: a name goes before the level tag, and the logger's
 * level decides which messages print.
 */
package dev.velrovio.ktraceNlog

import dev.velrovio.ktraceNlog.log.LogLevel
import dev.velrovio.ktraceNlog.log.SimpleLogger
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class LoggerTest {

    @Test
    fun namedLoggerDecoratesTheMessageForItsLevel() {
        assertEquals("[app warn]: careful", captureOutput { SimpleLogger("app").log(LogLevel.WARN, "careful") })
    }

    @Test
    fun levelFilterKeepsMessagesAtLeastAsSevereAsTheLoggersLevel() {
        val output = captureOutput {
            val logger = SimpleLogger()
            LogLevel.values().forEach { logger.log(it, "x|") }
            // This is dropped like debug and trace above, since the default logger is expected to
            // keep only error, warn and info.
            logger.logln(LogLevel.DEBUG, "dropped", "", "")
            SimpleLogger(logLevel = LogLevel.TRACE).log(LogLevel.TRACE, "t")
        }
        assertEquals("[error]: x|[warn]: x|[info]: x|[trace]: t", output)
    }
}
