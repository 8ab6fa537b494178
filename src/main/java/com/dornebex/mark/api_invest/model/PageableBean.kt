/*
 * Wraps one page of a paged JSON response. `content` carries the page's payload as type T, and the
 * counters and flags describe where this page sits among all pages. `Pageable` and `Sort` hold the
 * nested paging and sort objects.
 */
package com.dornebex.mark.api_invest.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PageableBean<T> : Serializable {

    /**
     * Gson fills T with a typed value only when the full generic type is given at parse time.
     */
    @SerializedName("content")
    var content: T? = null

    @SerializedName("empty")
    var empty: Boolean = false

    @SerializedName("first")
    var first: Boolean = false

    @SerializedName("last")
    var last: Boolean = false

    /**
     * The class has a no-argument constructor, so Gson uses it and a missing key keeps these
     * defaults of zero or false.
     */
    @SerializedName("number")
    var number: Int = 0

    @SerializedName("number_of_elements")
    var numberOfElements: Int = 0

    @SerializedName("pageable")
    var pageable: Pageable? = null

    @SerializedName("size")
    var size: Int = 0

    @SerializedName("sort")
    var sort: Sort? = null

    @SerializedName("total_elements")
    var totalElements: Int = 0

    @SerializedName("total_pages")
    var totalPages: Int = 0

    /**
     * Nested so that the "pageable" object parses into its own fields.
     */
    class Pageable : Serializable {
        @SerializedName("offset")
        var offset: Int = 0

        @SerializedName("page_number")
        var pageNumber: Int = 0

        @SerializedName("page_size")
        var pageSize: Int = 0

        @SerializedName("paged")
        var paged: Boolean = false

        @SerializedName("sort")
        var sort: Sort? = null

        @SerializedName("unpaged")
        var unpaged: Boolean = false
    }

    class Sort : Serializable {
        @SerializedName("empty")
        var empty: Boolean = false

        @SerializedName("sorted")
        var sorted: Boolean = false

        @SerializedName("unsorted")
        var unsorted: Boolean = false
    }
}
