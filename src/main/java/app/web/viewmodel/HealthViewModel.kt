/*
 * View model with no members of its own, shared by WebViewFragment at activity scope.
 */
package app.web.viewmodel

import app.viewmodel.BaseViewModel

class HealthViewModel: BaseViewModel(){
}
