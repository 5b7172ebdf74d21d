package app.data.response

import oOooOOoo.oO0o0Oo.oOooo00o.oOO0ooOo.o0o00000

data class Precipitation(
    @o0o00000("local") val localDetail: PrecipitationDetail
)
