package com.gardetia.cloud.open.handler;

import android.content.Context;

import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.open.FileItem2;

import java.util.ArrayList;
import java.util.List;

public class ImageOpenHandler extends BaseOpenHandler {

    private Context context;

    public ImageOpenHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(FileItem2 showItem) {
        cc.shinichi.library.b.b().b(UserSession.getInstance().getSessionToken());
        List<cc.shinichi.library.c.a> list = new ArrayList<>();
        // One viewer entry per current path, each with the session token. A repeated path gives a
        // repeated entry.
        for (String item : FileSelection.getInstance().getCurrentPaths()) {
            cc.shinichi.library.c.a p = new cc.shinichi.library.c.a();
            p.a(item);
            p.c(item);
            p.b(UserSession.getInstance().getSessionToken());
            list.add(p);
        }


        cc.shinichi.library.a viewer = cc.shinichi.library.a.E();
        viewer.a(context);
        // The start index is the current path's position in that list. If the path is absent,
        // indexOf gives -1.
        viewer.b(FileSelection.getInstance().getCurrentPaths().indexOf(FileSelection.getInstance().getCurrentPath()));
        viewer.a(list);
        viewer.a(true);
        viewer.D();
    }
}
