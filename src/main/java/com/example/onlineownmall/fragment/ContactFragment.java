/*
 * Lets the user pick one phone contact and hands it back to whichever screen is listening. When
 * the view is created, contacts are read through ContactViewModel into a list that is shared with
 * RecyContactPersonAdapter. If READ_CONTACTS is not yet granted, it is requested first, and the
 * permission callback fills the same list. The confirm button reads the adapter's checked
 * position, posts that contact as a sticky EventContactPerson on EventBus, then finishes the
 * activity.
 */
package com.example.onlineownmall.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.onlineownmall.R;
import com.example.onlineownmall.adapterrlv.RecyContactPersonAdapter;
import com.example.onlineownmall.bean_.ContactPerson;
import com.example.onlineownmall.bean_.event.EventContactPerson;
import com.example.onlineownmall.databinding.FragmentContactBinding;
import com.example.onlineownmall.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactFragment extends Fragment {
    private FragmentContactBinding binding;
    private ContactViewModel viewModel;
    /**
     * The adapter is given this exact list instance, so contacts appended here appear once
     * notifyDataSetChanged is called.
     */
    private List<ContactPerson> contactPersonList = new ArrayList<>();
    private RecyContactPersonAdapter recyContactPersonAdapter;
    /**
     * ActivityResultLauncher的回调是在主线程接收返回结果
     */
    private ActivityResultLauncher<String> resultLauncherContactsPermission
            = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            // The result is true only when the permission was granted. The viewModel and adapter
            // used here are already assigned in onViewCreated before launch is called. On denial
            // the list stays empty and only a toast appears.
            if (result) {
                contactPersonList.addAll(viewModel.readContacts(getActivity().getContentResolver()));
                recyContactPersonAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "获取通讯录权限失败", Toast.LENGTH_SHORT).show();
            }
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentContactBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        StatusBarUtils.setColor(getActivity(), getResources().getColor(R.color.red_600));
        binding.ivBack.setOnClickListener(view -> {
            getActivity().finish();
        });
        // Scoped to this fragment, so the same ViewModel survives configuration changes of this
        // fragment.
        viewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        viewModel.initViewModel(getActivity());
        binding.btnConfirmChoose.setOnClickListener(view -> {
            // Returns early if the adapter has not been built yet, as a guard for a tap before
            // setup finishes.
            if (recyContactPersonAdapter == null) {
                return;
            }
            // A negative position means no contact is checked. A valid position indexes
            // contactPersonList directly, which relies on the adapter showing that list in the
            // same order.
            int lastCheckedPosition = recyContactPersonAdapter.getLastCheckedPosition();
            if (lastCheckedPosition < 0) {
                Toast.makeText(getActivity(), "请选择联系人信息", Toast.LENGTH_SHORT).show();
                return;
            }
            EventContactPerson eventContactPerson = new EventContactPerson(contactPersonList.get(lastCheckedPosition));
            // postSticky keeps the event after this activity finishes, so a screen that registers
            // with EventBus later still receives the chosen contact.
            EventBus.getDefault().postSticky(eventContactPerson);
            getActivity().finish();
        });
        binding.rlvContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyContactPersonAdapter = new RecyContactPersonAdapter(getActivity(), contactPersonList);
        binding.rlvContact.setAdapter(recyContactPersonAdapter);

        // Without the permission, the list is filled in the launcher callback after the user
        // answers; with it, the list is filled right away on the main thread.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            resultLauncherContactsPermission.launch(Manifest.permission.READ_CONTACTS);
        } else {
            contactPersonList.addAll(viewModel.readContacts(getActivity().getContentResolver()));
            recyContactPersonAdapter.notifyDataSetChanged();
        }
    }
}
