/*
 * Shows a dropdown of registration types and, on submit, opens the screen that matches the chosen
 * entry. Position 0 is a prompt row, so submitting with it selected opens nothing.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.synorix.action.R;

import java.util.ArrayList;
import java.util.List;

public class IntegratedNgo_Material_Vehicle extends AppCompatActivity {
    Spinner spinRegistration;
    int i = 0, SelectedItemPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integrated_ngo__material__vehicle);

        spinRegistration = findViewById(R.id.spinRegistration);
        setRegistrationAdapter();
    }

    public void funSubmitIntegratedNgo(View view) {
        // Positions 1 to 4 must match the order in which setRegistrationAdapter adds the items;
        // for example, position 2 is the NGO entry and opens NgoActivity.
        if (spinRegistration.getSelectedItemPosition() == 1) {
            startActivity(new Intent(this, MaterialActivity.class));
        }
         else if (spinRegistration.getSelectedItemPosition() == 2) {
            startActivity(new Intent(this, NgoActivity.class));
        }
         else if (spinRegistration.getSelectedItemPosition() == 3) {
            startActivity(new Intent(this, VehicleRegistrationActivity.class));
        }
         else if (spinRegistration.getSelectedItemPosition() == 4) {
            startActivity(new Intent(this, VolunteerRegistrationActivity.class));
        }
    }
// all Registration Dropdown
    private void setRegistrationAdapter() {
        // The prompt string goes first, at index 0, so the real choices take indexes 1 to 4.
        List<String> reg_list = new ArrayList<>();
        reg_list.add(getResources().getString(R.string.SelectReg));
        reg_list.add(getResources().getString(R.string.materialReg));
        reg_list.add(getResources().getString(R.string.ngoReg));
        reg_list.add(getResources().getString(R.string.vehicleReg));
        reg_list.add(getResources().getString(R.string.volunteer_registration));
        ArrayAdapter<String> registrationAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, reg_list);
        spinRegistration.setAdapter(registrationAdapter);
    }
}
