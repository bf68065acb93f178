/*
 * Keeps a whole CountryVO list as one row of table country, in a column named countryList after
 * its property.
 */
package com.zalritra.heaven_tv.persistence.type_converter.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalritra.heaven_tv.model.CountryVO

import java.util.ArrayList

@Entity(tableName = "country")
data class CountryContent(
    @PrimaryKey
    var id: Int? = null,
    var countryList: ArrayList<CountryVO>? = null,
)
