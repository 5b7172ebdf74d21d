package app.data.response

import oOooOOoo.oO0o0Oo.oOooo00o.oOO0ooOo.o0o00000

data class PrecipitationDetail(
    @o0o00000("datasource") val dataSource: String,
    @o0o00000("intensity") val intensity: Float,
    @o0o00000("status") val status: String
)
