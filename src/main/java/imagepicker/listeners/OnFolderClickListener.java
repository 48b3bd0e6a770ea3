package imagepicker.listeners;

import imagepicker.model.Folder;

/**
 * Implemented by whatever must react when the user picks a folder.
 */
public interface OnFolderClickListener {
    /**
     * Callback interface that will notify the activity that a folder has been clicked.
     *
     * @param folder The clicked folder
     */
    void onFolderClick(Folder folder);
}
