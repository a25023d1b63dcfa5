/*
 * Runs four kotlinx.coroutines Flow operator demos in one runBlocking call and prints their
 * values; each collect finishes before the next demo starts.
 */
package com.sytenia.cloudseq.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.runBlocking

class Test {
    fun main() = runBlocking {
        val numbers: Flow<Int> = flowOf(1, 2, 3, 4, 5)
        val mappedNumbers: Flow<Int> = numbers.map { it * 2 }
        // Doubling makes every value even, so the filter passes all of 2, 4, 6, 8, 10.
        val filteredNumbers: Flow<Int> = mappedNumbers.filter {
            println("filter ${it}")
            it % 2 == 0 }
        val debounced: Flow<Int> = filteredNumbers.onEach {
            println("onEach ${it}")
            }.debounce(1000L)
        // flowOf emits with no delay, so debounce keeps only 10, and sample drops it because the
        // flow ends before its first 2000 ms tick.
        val sampled = debounced.sample( 2000L)
        sampled.collect { println(it) }

        val batch: Flow<Int> = flowOf(1, 2, 3)
        // Prints 1, 2, 2, 4, 3, 6.
        val concatenated: Flow<Int> = batch.flatMapConcat { flowOf(it, it * 2) }
        concatenated.collect { println(it) }

        val letters = flowOf("a", "b", "c")
        val digits = flowOf(1, 2, 3,4,5)
        // zip stops at the shorter flow, giving a1, b2, c3; digits 4 and 5 are never paired.
        val zipped: Flow<String> = letters.zip(digits) { a, b -> "$a$b" }
        zipped.collect { println(it) }

        flow<String>{
            repeat(10) {
                println("flow $it")
                emit(it.toString())
                delay(200)
            }
        }.onEach {
            println("onEach $it")
            delay(200)
        }.buffer().collect {// the collector runs concurrently with the upstream
            println("buffer $it")
        }
    }
}
