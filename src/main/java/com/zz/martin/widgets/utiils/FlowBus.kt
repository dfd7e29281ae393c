/*
 * Passes events from post to observeEvent callbacks through one MutableSharedFlow per event class
 * name, kept in a synchronized map. post and every observer run as coroutines on one shared
 * Unconfined scope. Observer Jobs are cached by observer class plus event class, so removeObserve
 * is what stops one.
 */
package com.zz.martin.widgets.utiils

import com.zz.martin.ext.loge
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

object FlowBus {
    private val events = mutableMapOf<String, MutableSharedFlow<*>>()
    private val exceptionHelper = CoroutineExceptionHandler { _, exception ->
        loge(exception.stackTraceToString())
    }
    private val jobs = mutableMapOf<String, Job>()
    /**
     * Unconfined runs each launched coroutine on the calling thread until its first suspension.
     */
    private val coroutineScope =
        CoroutineScope(Job() + Dispatchers.Unconfined + exceptionHelper)

    // One shared flow per event class, created on first use
    internal fun <T : BaseEvent> get(event: Class<out T>): MutableSharedFlow<T> {
        val name = event.name
        synchronized(events) {
            var eventTemp = events[name]
            if (eventTemp == null) {
                // With no replay or buffer, an event emitted while nothing collects this flow is
                // lost.
                eventTemp = MutableSharedFlow<T>()
                events[name] = eventTemp
            }
            @Suppress("UNCHECKED_CAST")
            return eventTemp as MutableSharedFlow<T>
        }
    }

    /**
     * The flow is chosen by the event's runtime class, so a subclass instance reaches only
     * observers of that exact subclass.
     */
    fun <T : BaseEvent> post(event: T, delayTime: Long = 0) {
        coroutineScope.launch {
            if (delayTime > 0) {
                delay(delayTime)
            }
            get(event.javaClass).emit(event)
        }
    }

    /**
     * Later get calls build a new flow, while collectors already running stay on the removed one.
     */
    fun drop(event: BaseEvent) {
        events.remove(event.javaClass.name)
    }

    fun dropAll() {
        events.clear()
    }

    fun <T : BaseEvent> observeEvent(
        key: Class<*>,
        event: Class<T>,
        context: CoroutineContext = Dispatchers.Main + exceptionHelper,
        callback: suspend (T) -> Unit
    ): Job {
        // A repeat call with the same pair returns the cached Job, and its new callback is never
        // used.
        val jobKey = key.name + event.name
        var job = jobs[jobKey]
        if (job == null) {
            job = coroutineScope.launch {
                get(event)
                    .catch {
                        loge(it.stackTraceToString())
                    }
                    .collectLatest {
                        // collectLatest cancels a callback that is still running when a newer
                        // event arrives.
                        withContext(context) {
                            try {
                                callback(it)
                            } catch (e: Exception) {
                                loge(e.stackTraceToString())
                            }
                        }
                    }
            }
            jobs[jobKey] = job
        }
        return job
    }

    fun <T : BaseEvent> removeObserve(key: Class<*>, event: Class<T>) {
        val jobKey = key.name + event.name
        jobs.remove(jobKey)?.cancel()
    }

}
