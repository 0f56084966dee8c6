/*
 * Lists voter rows in a RecyclerView, reading straight from the caller's voterLists. The
 * constructor copies every entry into searchedData, which acts as the unfiltered snapshot. filter
 * empties voterLists and refills it from that snapshot, then redraws everything. Row taps go to
 * the optional listener with the tapped adapter position.
 */
package com.synorix.action.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synorix.action.Interface.OnRecyclerItemClickListener;
import com.synorix.action.Model.VoterList;
import com.synorix.action.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VoterListAdapter extends RecyclerView.Adapter<VoterListAdapter.VHVoterList> {
    /**
     * The caller's own list; filter clears and refills it in place, so the caller's list changes
     * along with the display.
     */
    List<VoterList> voterLists;
    Context context;
    OnRecyclerItemClickListener listener;
    /**
     * Taken once in the constructor; entries added to voterLists afterwards are missing from it
     * and disappear on the next filter.
     */
    List<VoterList> searchedData;

    public VoterListAdapter(List<VoterList> voterLists, Context context) {
        this.voterLists = voterLists;
        this.context = context;
        searchedData = new ArrayList<>();
        searchedData.addAll(voterLists);
    }

    @NonNull
    @Override
    public VoterListAdapter.VHVoterList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_voter_list, parent,false);
        return new VoterListAdapter.VHVoterList(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VoterListAdapter.VHVoterList holder, int position) {
        VoterList data = voterLists.get(position);
        holder.lblEPICNo.setText("Epic No : "+data.getVoter_id());
        holder.lblName.setText("Name : "+data.getName());
        holder.lblFName.setText("Father : "+data.getF_H_Name());
        // Only the code "1" shows Male; every other value, "2" included, shows Female.
        String gender = data.getGender().equals("1")?"Male":"Female";
        holder.lblGender.setText("Gender : "+gender);
        holder.lblAddress.setText("Address : "+data.getAddress());
        holder.lblTokenNo.setText("Token : 0");

        // Both branches set a colour because holders are reused, and a recycled green row would
        // otherwise keep its colour.
        if(data.getIs_Voted().equalsIgnoreCase("1")) {
            holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.green));
        }else {
            holder.layoutParent.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }


    @Override
    public int getItemCount() {
        return voterLists.size();
    }

    public void setRecyclerItemClick(OnRecyclerItemClickListener listener) {
        this.listener = listener;
    }


    class VHVoterList extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView lblEPICNo, lblName, lblGender, lblFName,lblAge, lblAddress,lblTokenNo;
        LinearLayout layoutParent;
        public VHVoterList(@NonNull View itemView) {
            super(itemView);

            lblEPICNo = itemView.findViewById(R.id.lblEPICNo);
            lblName = itemView.findViewById(R.id.lblName);
            lblGender = itemView.findViewById(R.id.lblGender);
            lblFName = itemView.findViewById(R.id.lblFName);
            lblAge = itemView.findViewById(R.id.lblAge);
            lblAddress = itemView.findViewById(R.id.lblAddress);
            lblTokenNo = itemView.findViewById(R.id.lblTokenNo);
            layoutParent = itemView.findViewById(R.id.layout_parent);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No listener is set until setRecyclerItemClick is called, so taps are ignored until
            // then.
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION during a pending layout
                // change, so the listener may receive -1.
                listener.onRecyclerItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Matches case-insensitively by substring on the field chosen by fieldName: "name" or
     * "voterid", in any letter case. Any other field name leaves the list empty. For example,
     * query "RA" on "name" becomes "ra" and keeps both "Ravi" and "Karan".
     */
    public void filter(String charText, String fieldName) {
        charText = charText.toLowerCase(Locale.getDefault());
        voterLists.clear();
        if (charText.length() == 0) {
            // An empty query restores the full snapshot, undoing any earlier filter.
            voterLists.addAll(searchedData);
        } else {
            for (VoterList data : searchedData) {
                // fieldName can equal only one of the two keys, so each voter is added at most
                // once.
                if (fieldName.equalsIgnoreCase("name")) {
                    if (data.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        voterLists.add(data);
                    }
                }
                if (fieldName.equalsIgnoreCase("voterid")) {
                    if (data.getVoter_id().toLowerCase(Locale.getDefault()).contains(charText)) {
                        voterLists.add(data);
                    }
                }
            }
        }
        // The list may shrink or grow arbitrarily, so the whole view is refreshed rather than
        // individual rows.
        notifyDataSetChanged();
    }
}
