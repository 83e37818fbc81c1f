/*
 * Drives Google Play in-app updates for the given activity. Construction asks Play for update info
 * and, depending on forceUpdateLevel, the update priority and how many days the installed version
 * is stale, starts an immediate or flexible flow, or lets the splash activity exit when no update
 * is available. The started type is kept in updateType so checkInstallStatus can later offer a
 * restart for a downloaded flexible update or resume an interrupted immediate one. The host has to
 * forward onActivityResult, call checkInstallStatus when it wants the state rechecked, and call
 * unregister to detach the install listener added in init.
 */
package app.address

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.tordebex.customer.ui.main.splash.SplashScreenActivity

class InAppUpdater(private var activity: Activity,private val forceUpdateLevel:Int): InstallStateUpdatedListener {
    private var updateType=0
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult, so results for other
     * requests are ignored.
     */
    private val requestCode:Int = 500
    private val appUpdateManager:AppUpdateManager = AppUpdateManagerFactory.create(activity)

    init {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener{ appUpdateInfo ->
            if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE){
                // Level 5 skips the priority table: an immediate flow starts whenever Play allows
                // one, and if it is not allowed nothing starts and the splash exit is not
                // scheduled from here.
                if(forceUpdateLevel == 5) {
                    if(appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                        startUpdateFlow(appUpdateInfo,IMMEDIATE)
                    }
                }else{
                    // Staleness thresholds per priority (immediate / flexible): 4 is 5/3 days, 3
                    // is 30/15, 2 is 90/30. For example, priority 3 with 20 stale days starts a
                    // flexible flow, while 40 days starts an immediate one if allowed and
                    // otherwise falls to the flexible check. A null staleness starts nothing.
                    if (appUpdateInfo.updatePriority() == 4) {
                        val priority: Int? = appUpdateInfo.clientVersionStalenessDays()
                        if(priority != null && priority >= 5 && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)){
                            //Perform Immediate Update
                            startUpdateFlow(appUpdateInfo,IMMEDIATE)
                        }else if(priority != null && priority >= 3 && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)){
                            //Perform Flexible Update
                            startUpdateFlow(appUpdateInfo,FLEXIBLE)
                        }
                    } else if (appUpdateInfo.updatePriority() == 3) {
                        val priority: Int? = appUpdateInfo.clientVersionStalenessDays()
                        if(priority != null && priority >= 30 && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                            //Perform Immediate Update
                            startUpdateFlow(appUpdateInfo, IMMEDIATE)
                        }else if(priority != null && priority >= 15  && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                            //Perform Flexible Update
                            startUpdateFlow(appUpdateInfo, FLEXIBLE)
                        }
                    } else if (appUpdateInfo.updatePriority() == 2) {
                        val priority: Int? = appUpdateInfo.clientVersionStalenessDays()
                        if(priority != null && priority >= 90 && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                            //Perform Immediate Update
                            startUpdateFlow(appUpdateInfo, IMMEDIATE)
                        }else if(priority != null && priority >= 30 && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE))
                            startUpdateFlow(appUpdateInfo,FLEXIBLE)
                    }else if(forceUpdateLevel == 1){
                        startUpdateFlow(appUpdateInfo,FLEXIBLE)
                    }
                }
            }
            else {
                (activity as? SplashScreenActivity)?.scheduleSplashExit()
            }
        }
        // Without the Play Store only a forced update keeps the user on the splash.
        appUpdateInfoTask.addOnFailureListener { if (forceUpdateLevel != 5) (activity as? SplashScreenActivity)?.scheduleSplashExit() }
        // Lets onStateUpdate report a finished flexible download while this object stays
        // registered.
        appUpdateManager.registerListener(this)
    }
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo,type:Int){
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,type,activity,requestCode)
        // Recorded after the request so checkInstallStatus knows which follow-up applies.
        updateType = type
    }
    private fun showRestartSnackbar(){
        // Anchors on splash_activity when the layout has it, else on the window decor view.
        val mainActivityLayout: View = activity.findViewById<View>(com.tordebex.customer.R.id.splash_activity) ?: activity.window.decorView
        val snackbar = Snackbar.make(mainActivityLayout,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { onRestartClick(it) }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }
    private fun onRestartClick(it: View?) {
        // Installs the downloaded flexible update, which restarts the app.
        appUpdateManager.completeUpdate()
    }
    fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            when (resultCode) {
                // For forced level 5 the activity is finished, so a cancelled forced update does
                // not leave the user in the current screen.
                RESULT_CANCELED -> {
                    Toast.makeText(activity.baseContext,"Update Cancelled",Toast.LENGTH_LONG).show()
                    if(forceUpdateLevel == 5){
                        activity.finishActivity(this.requestCode)
                        activity.finish()
                    }
                }

                // Failure is handled like cancel for level 5, but only finish is called.
                RESULT_IN_APP_UPDATE_FAILED -> {
                    Toast.makeText(activity.baseContext,"Update Failed",Toast.LENGTH_LONG).show()
                    if(forceUpdateLevel == 5){
                        activity.finish()
                    }
                }
            }
        }
    }

    fun unregister(){
        appUpdateManager.unregisterListener(this)
    }

    /**
     * Re-queries Play and acts only on the flow type this instance started.
     */
    fun checkInstallStatus(){
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            //When the update is a flexible update, can check if the app is already downloaded, and then
            //show the snackbar to the user to then select restart.
            if (updateType == FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // After the update is downloaded, show a notification
                    // and request user confirmation to restart the app.
                    showRestartSnackbar()
                }
            }
            else if (updateType == IMMEDIATE) {
                // Restarts the immediate flow when Play reports an update already in progress,
                // returning the user to the blocking update screen.
                if(appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                    // If an in-progress update is accepted, then the immediate flow's update is resumed.
                    startUpdateFlow(appUpdateInfo,IMMEDIATE)
                }
            }
        }
    }

    /**
     * Fires on every install state change while registered; only DOWNLOADED shows the restart
     * prompt, which checkInstallStatus may also show.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED)
            showRestartSnackbar()
    }
}
