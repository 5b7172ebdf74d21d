/*
 * Holds the Gson-mapped shape of a JSON reply whose "info" object carries channel, plan, group,
 * creative and click fields. The outer class wraps a nullable UserAccount. Every inner field
 * defaults to an empty string, so a key missing from the reply reads as "" rather than null. An
 * explicit JSON null is still written through by Gson.
 */
package app.network.tracking

import com.google.gson.annotations.SerializedName

class DeviceIdResult {

    /**
     * Stays null when the reply has no "info" key, so readers must check it before use.
     */
    @SerializedName("info")
    var userAccount: UserAccount? = null

    class UserAccount {
        /**
         * The JSON key "result" is read into a property named type. Renaming the property keeps
         * the mapping, but changing the annotation value breaks it.
         */
        @SerializedName("result")
        var type: String = ""

        @SerializedName("spreadurl")
        var spreadurl: String = ""

        @SerializedName("spreadname")
        var spreadname: String = ""

        @SerializedName("channel")
        var channel: String = ""

        @SerializedName("clicktime")
        var clicktime: String = ""

        @SerializedName("ua")
        var ua: String = ""

        @SerializedName("uip")
        var uip: String = ""

        @SerializedName("planid")
        var planid: String = ""

        @SerializedName("groupid")
        var groupid: String = ""

        @SerializedName("csite")
        var csite: String = ""

        @SerializedName("ctype")
        var ctype: String = ""

        @SerializedName("creativeid")
        var creativeid: String = ""

        @SerializedName("subchannel")
        var subchannel: String = ""

        @SerializedName("planname")
        var planname: String = ""

        @SerializedName("groupname")
        var groupname: String = ""

        @SerializedName("creativename")
        var creativename: String = ""

        @SerializedName("vid")
        var vid: String = ""

        @SerializedName("accountid")
        var accountid: String = ""
    }
}
