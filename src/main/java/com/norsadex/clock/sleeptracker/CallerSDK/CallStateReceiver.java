package com.norsadex.clock.sleeptracker.CallerSDK;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Turns phone state broadcasts into an after-call screen; it launches CallEndedDialogActivity only
 * on the idle state.
 */
public class CallStateReceiver extends BroadcastReceiver {
    /**
     * Fields are per receiver instance; a manifest receiver is recreated for each broadcast, so
     * these start empty on every call.
     */
    public String Call_Status = "";
    public CallStateReceiver() {
    }

    public String duration = "";
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ZORYYYY21111", "onReceive: ----callll");
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        Log.e("Zeluuuu", "onReceive: ================>"+state);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            // Incoming call
            Log.d("Zeluuuu", "Incoming call from: ");
            com.google.firebase.AppHelper.logEvent(context,"Orin_Incoming_Call", "Orin_Incoming_Call", "Orin_Incoming_Call");
            com.google.firebase.AppHelper.setCallState(context,TelephonyManager.EXTRA_STATE_RINGING);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // Call is active
            Log.d("Zeluuuu", "Call is active.");
            com.google.firebase.AppHelper.logEvent(context,"Orin_OutGoing_Call", "Orin_OutGoing_Call", "Orin_OutGoing_Call");
            com.google.firebase.AppHelper.setCallState(context,TelephonyManager.EXTRA_STATE_OFFHOOK);
            // Off-hook is also hit when answering an incoming call, so the start time is the
            // answer time, not the ring time.
            long callStartTime = System.currentTimeMillis();
            // Store the call start time in SharedPreferences
            SharedPreferences callStatePrefs = context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = callStatePrefs.edit();
            editor.putLong("callStartTime", callStartTime);
            editor.apply();
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Call ended or rejected
            // Retrieve the previous call state from SharedPreferences
            SharedPreferences sharedPreferences = context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE);
            // Defaults to idle when nothing was stored, which leaves Call_Status empty.
            String previousState =  sharedPreferences.getString("callState", TelephonyManager.EXTRA_STATE_IDLE);
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(previousState)) {
                // Call was ringing but ended without being answered, it's a missed call
                Log.d("Zeluuuu", "Missed call from: " );
                Call_Status = "Missed Call";
                com.google.firebase.AppHelper.logEvent(context,"Orin_MissedCall", "Orin_MissedCall", "Orin_MissedCall");
            }  else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(previousState)) {
                // Call was active and then ended
                Log.d("Zeluuuu", "Call completed." );
                Call_Status = "Completed Call";
                com.google.firebase.AppHelper.logEvent(context,"Orin_CallCut", "Orin_CallCut", "Orin_CallCut");
            } else {
                Log.d("Zeluuuu", "Call ended with unknown previous state." );
            }
            com.google.firebase.AppHelper.setCallState(context,TelephonyManager.EXTRA_STATE_IDLE);
            // Calculate the call duration
            long callEndTime = System.currentTimeMillis();
            // A missing start time reads as 0; the check below then skips formatting and duration
            // stays empty.
            long callStartTime = sharedPreferences.getLong("callStartTime", 0);
            long callDuration = callEndTime - callStartTime;
            if (callStartTime > 0) {
                // Format the call duration in a readable way (e.g., in minutes and seconds)
                long seconds = (callDuration / 1000) % 60;
                long minutes = (callDuration / (1000 * 60)) % 60;
                long hours = (callDuration / (1000 * 60 * 60));

                String formattedDuration;
                if (hours > 0) {
                    formattedDuration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                } else {
                    formattedDuration = String.format("%02d:%02d", minutes, seconds);
                }
                duration = formattedDuration;
                Log.d("Zeluuuu", "Call duration (HH:MM:SS): " + formattedDuration);
            }
            // Clear the call start time from SharedPreferences

            SharedPreferences callStatePrefs = context.getSharedPreferences("CallStatePrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = callStatePrefs.edit();

            // Remove the "callStartTime" entry
            editor.remove("callStartTime");

            // Apply the changes to persist the removed entry
            editor.apply();

            // An idle state with no ringing or active call before it is not a call that ended.
            if (Call_Status.isEmpty()) {
                return;
            }
            Log.d("ZORIIIII33", "onReceive: ---iffff caller scrren ------");
            Intent newIntent = new Intent(context, CallEndedDialogActivity.class);
            // NEW_TASK is required when starting an activity from a receiver context; CLEAR_TASK
            // replaces any earlier after-call screen in that task.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            newIntent.putExtra("CALL_STATUS", Call_Status);
            newIntent.putExtra("CALL_DURATION", duration);
            // The caller's number, when the broadcast carries one.
            newIntent.putExtra("PHONE_NUMBER", intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
            context.startActivity(newIntent);
        }
    }

}
