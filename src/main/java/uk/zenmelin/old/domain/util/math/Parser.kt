package uk.zenmelin.old.domain.util.math

/**
 * A parsed arithmetic expression.
 */
fun interface Expr {
    fun value(): Double
}

/**
 * Parses arithmetic expressions such as the company ETA formula: numbers, + - * /, unary minus
 * and parentheses, with the usual precedence.
 */
class Parser private constructor(private val input: String) {

    private var position = 0

    private fun expression(): Double {
        var result = term()
        while (true) {
            when (peek()) {
                '+' -> { position++; result += term() }
                '-' -> { position++; result -= term() }
                else -> return result
            }
        }
    }

    private fun term(): Double {
        var result = factor()
        while (true) {
            when (peek()) {
                '*' -> { position++; result *= factor() }
                '/' -> { position++; result /= factor() }
                else -> return result
            }
        }
    }

    private fun factor(): Double = when (peek()) {
        '-' -> { position++; -factor() }
        '(' -> {
            position++
            expression().also { if (peek() == ')') position++ else fail("')' expected") }
        }
        else -> number()
    }

    private fun number(): Double {
        val start = position
        while (position < input.length && (input[position].isDigit() || input[position] == '.')) position++
        return input.substring(start, position).toDoubleOrNull() ?: fail("number expected")
    }

    /**
     * The next character that is not white space, without consuming it; null at the end.
     */
    private fun peek(): Char? {
        while (position < input.length && input[position].isWhitespace()) position++
        return input.getOrNull(position)
    }

    private fun fail(message: String): Nothing =
        throw IllegalArgumentException("$message at $position in \"$input\"")

    companion object {
        /**
         * @throws IllegalArgumentException when the text is not a complete expression
         */
        fun parse(input: String): Expr {
            val parser = Parser(input)
            val result = parser.expression()
            if (parser.peek() != null) parser.fail("unexpected character")
            return Expr { result }
        }
    }
}
