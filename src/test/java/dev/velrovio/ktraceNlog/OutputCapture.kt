package dev.velrovio.ktraceNlog

import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Runs the block and returns what it wrote to standard output. */
fun captureOutput(block: () -> Unit): String {
    val original = System.out
    val buffer = ByteArrayOutputStream()
    // Autoflush keeps println output from staying in the stream's buffer.
    System.setOut(PrintStream(buffer, true))
    try {
        block()
    } finally {
        // Restored even if the block throws, so later tests still print normally.
        System.setOut(original)
    }
    return buffer.toString()
}
