package app.remote.config

import oOooOOoo.oO0o0Oo.oOooo00o.oOO0ooOo.o0o00000

data class RankConfig(
    @o0o00000("rank") val rank: String,
    @o0o00000("delay") val delay: String,
)
