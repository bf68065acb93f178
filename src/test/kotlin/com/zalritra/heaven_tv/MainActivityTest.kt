/*
 * Runs the launcher activity with the stub's demo user logged in and checks Home against the stub
 * server's home content.
 */
package com.zalritra.heaven_tv

import com.zalritra.heaven_tv.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity as the launcher starts it, on Heaven's Hilt graph and the stub server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun splashGivesWayToHomeWithTheStubRows() {
        logIn()
        val rows = homeRows(launchHome())
        val api = AppModule.provideApiService(AppModule.gSon(), AppModule.client())
        val content = runBlocking { api.getHomeContent() }.body()!!
        // Headers must equal the content titles in the same order and count.
        assertEquals(content.map { it.title }, rows.map { it.first })
        val first = content.first { it.type == "movie" }
        // The first movie section's row must hold all its titles, though extra cards still pass.
        assertTrue(rows.first { it.first == first.title }.second.containsAll(first.content!!.map { it.title }))
    }
}
