// Stand-in for com.redmadrobot.inputmask.helper.Mask of RedMadRobot input-mask 2.x/3.x (not served): parses a mask
// format and applies it to text. Format: characters outside brackets are literals (shown, not extracted);
// [...] holds value characters: 0 digit, 9 optional digit, A letter, a optional letter, _ letter or digit,
// - optional letter or digit, … repeats the previous kind; {...} holds fixed characters that are shown and extracted;
// \ escapes the next character.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

class Mask(format: String) {

    data class Result(val formattedText: CaretString, val extractedValue: String, val affinity: Int, val complete: Boolean)

    private sealed class State {
        class Free(val char: Char) : State()
        class Fixed(val char: Char) : State()
        class Value(val accepts: (Char) -> Boolean, val optional: Boolean) : State()
        class Ellipsis(val accepts: (Char) -> Boolean) : State()
    }

    private val states: List<State> = parse(format)

    fun apply(text: CaretString, autocomplete: Boolean): Result {
        val input = text.string
        val out = StringBuilder()
        val value = StringBuilder()
        var caret = -1
        var affinity = 0
        var i = 0
        var j = 0
        while (j < input.length && i < states.size) {
            if (caret < 0 && j == text.caretPosition) caret = out.length
            val ch = input[j]
            when (val state = states[i]) {
                is State.Free -> {
                    out.append(state.char)
                    if (ch == state.char) { j++; affinity++ } else affinity--
                    i++
                }
                is State.Fixed -> {
                    out.append(state.char)
                    value.append(state.char)
                    if (ch == state.char) { j++; affinity++ } else affinity--
                    i++
                }
                is State.Value -> when {
                    state.accepts(ch) -> { out.append(ch); value.append(ch); j++; i++; affinity++ }
                    state.optional -> i++
                    else -> { j++; affinity-- }
                }
                is State.Ellipsis -> {
                    if (state.accepts(ch)) { out.append(ch); value.append(ch); affinity++ } else affinity--
                    j++
                }
            }
        }
        affinity -= input.length - j
        val caretAtEnd = caret < 0
        if (autocomplete && caretAtEnd) {
            while (i < states.size) {
                val state = states[i]
                if (state is State.Free) out.append(state.char)
                else if (state is State.Fixed) { out.append(state.char); value.append(state.char) }
                else break
                i++
            }
        }
        if (caretAtEnd) caret = out.length
        val complete = states.drop(i).none { it is State.Fixed || (it is State.Value && !it.optional) }
        return Result(CaretString(out.toString(), caret), value.toString(), affinity, complete)
    }

    companion object {
        private val cache = HashMap<String, Mask>()

        @JvmStatic
        fun getOrCreate(format: String): Mask = synchronized(cache) { cache.getOrPut(format) { Mask(format) } }

        private fun kind(c: Char): Pair<(Char) -> Boolean, Boolean>? = when (c) {
            '0' -> Pair({ ch: Char -> ch.isDigit() }, false)
            '9' -> Pair({ ch: Char -> ch.isDigit() }, true)
            'A' -> Pair({ ch: Char -> ch.isLetter() }, false)
            'a' -> Pair({ ch: Char -> ch.isLetter() }, true)
            '_' -> Pair({ ch: Char -> ch.isLetterOrDigit() }, false)
            '-' -> Pair({ ch: Char -> ch.isLetterOrDigit() }, true)
            else -> null
        }

        private fun parse(format: String): List<State> {
            val states = ArrayList<State>()
            var block = ' '
            var escaped = false
            for (c in format) {
                if (escaped) {
                    states.add(if (block == '{') State.Fixed(c) else State.Free(c))
                    escaped = false
                    continue
                }
                when {
                    c == '\\' -> escaped = true
                    block == ' ' && (c == '[' || c == '{') -> block = c
                    block == '[' && c == ']' || block == '{' && c == '}' -> block = ' '
                    block == '[' && c == '…' -> {
                        val previous = states.lastOrNull() as? State.Value
                            ?: throw IllegalArgumentException("… must follow a value character in mask $format")
                        states[states.size - 1] = State.Ellipsis(previous.accepts)
                    }
                    block == '[' -> {
                        val (accepts, optional) = kind(c) ?: throw IllegalArgumentException("Unknown character $c in mask $format")
                        states.add(State.Value(accepts, optional))
                    }
                    block == '{' -> states.add(State.Fixed(c))
                    else -> states.add(State.Free(c))
                }
            }
            return states
        }
    }
}
