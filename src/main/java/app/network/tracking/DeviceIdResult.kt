package app.network.tracking

import com.google.gson.annotations.SerializedName as o0o00000

class DeviceIdResult {

    @o0o00000("info")
    var userAccount: UserAccount? = null

    class UserAccount {
        @o0o00000("result")
        var type: String = ""

        @o0o00000("spreadurl")
        var spreadurl: String = ""

        @o0o00000("spreadname")
        var spreadname: String = ""

        @o0o00000("channel")
        var channel: String = ""

        @o0o00000("clicktime")
        var clicktime: String = ""

        @o0o00000("ua")
        var ua: String = ""

        @o0o00000("uip")
        var uip: String = ""

        @o0o00000("planid")
        var planid: String = ""

        @o0o00000("groupid")
        var groupid: String = ""

        @o0o00000("csite")
        var csite: String = ""

        @o0o00000("ctype")
        var ctype: String = ""

        @o0o00000("creativeid")
        var creativeid: String = ""

        @o0o00000("subchannel")
        var subchannel: String = ""

        @o0o00000("planname")
        var planname: String = ""

        @o0o00000("groupname")
        var groupname: String = ""

        @o0o00000("creativename")
        var creativename: String = ""

        @o0o00000("vid")
        var vid: String = ""

        @o0o00000("accountid")
        var accountid: String = ""
    }
}
