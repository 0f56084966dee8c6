/*
 * Lists stored voters in a RecyclerView, filters them as the user types, and marks a clicked voter
 * as voted. onCreateView loads the rows once from the voter DAO, gives them to VoterListAdapter
 * and registers the fragment as both the query listener and the adapter's click listener. The two
 * radio buttons set searchType, which every filter call carries.
 */
package com.synorix.action.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SearchView;

import com.synorix.action.Activities.ApplicationSynorix;
import com.synorix.action.Adapter.VoterListAdapter;
import com.synorix.action.Interface.OnRecyclerItemClickListener;
import com.synorix.action.Model.VoterList;
import com.synorix.action.R;

import java.util.List;

public class HomeFragment extends Fragment implements SearchView.OnQueryTextListener, OnRecyclerItemClickListener {

    RecyclerView recyclerVoterList;
    VoterListAdapter adapter;
    List<VoterList> voterList = null;
    RadioButton radioEpicNo, radioName;
    SearchView search;

    /**
     * Starts as "voterid", the same value radioEpicNo sets, and is passed with each typed query to
     * adapter.filter.
     */
    String searchType="voterid";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        recyclerVoterList =  view.findViewById(R.id.recyclerVoterList);
        radioEpicNo=  view.findViewById(R.id.radioEpicNo);
        radioName=  view.findViewById(R.id.radioName);

        search = view.findViewById(R.id.search);
        search.setOnQueryTextListener(this);

        // Read once per view creation; a later vote mark changes these same objects instead of
        // reloading the list.
        voterList = ApplicationSynorix.dbClass.daoVoterList().getVoterList();

        adapter = new VoterListAdapter(voterList,getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerVoterList.setLayoutManager(layoutManager);
        recyclerVoterList.setAdapter(adapter);

        adapter.setRecyclerItemClick(this);

        radioEpicNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // Only the checked callback acts, so the button being deselected leaves searchType
                // alone. When the box held text, clearing it is reported to onQueryTextChange,
                // which refilters with empty text under the new type.
                if(isChecked)
                {
                    searchType="voterid";
                    search.setQuery("",false);
                    search.setQueryHint("Voter ID");
                    search.clearFocus();
                }


            }
        });

        radioName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked)
                {
                    searchType="name";
                    search.setQuery("",false);
                    search.setQueryHint("Name");
                    search.clearFocus();
                }
            }
        });



        return view;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {




        // Returning false lets SearchView run its default submit handling; filtering has already
        // happened while typing.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Filters on every keystroke with the current searchType, e.g. typing "Ra" with Name
        // selected calls filter("Ra", "name").
        adapter.filter(newText,searchType);

        return false;
    }

    @Override
    public void onRecyclerItemClick(View v, int position) {

        // voterList is the list the adapter filters in place, so the position picks the row shown,
        // also after a search.
        if (voterList!=null){
            VoterList voter=voterList.get(position);
            // The flag is set on the in-memory object first so the redraw below shows it, then the
            // same object is saved with updateUsers.
            voter.setIs_Voted("1");

            ApplicationSynorix.dbClass.daoVoterList().updateUsers(voter);

            adapter.notifyDataSetChanged();

        }

    }
}
