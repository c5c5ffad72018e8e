package secert.memo;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aa=0x7f020000;
        public static final int all_list=0x7f020001;
        public static final int all_list_p=0x7f020002;
        public static final int all_list_s=0x7f020003;
        public static final int back1=0x7f020004;
        public static final int del1=0x7f020005;
        public static final int grid1=0x7f020006;
        public static final int grid2=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int la1=0x7f020009;
        public static final int man=0x7f02000a;
        public static final int memo1=0x7f02000b;
        public static final int new_memo=0x7f02000c;
        public static final int new_memo_p=0x7f02000d;
        public static final int new_memo_s=0x7f02000e;
        public static final int option=0x7f02000f;
        public static final int plus=0x7f020010;
        public static final int save1=0x7f020011;
        public static final int secret_list=0x7f020012;
        public static final int secret_list_p=0x7f020013;
        public static final int secret_list_s=0x7f020014;
        public static final int un1=0x7f020015;
    }
    public static final class id {
        public static final int ag1=0x7f050016;
        public static final int all_back=0x7f050002;
        public static final int all_list=0x7f050000;
        public static final int all_new=0x7f050001;
        public static final int btn_cancel=0x7f050015;
        public static final int btn_ok=0x7f050014;
        public static final int cancel=0x7f050012;
        public static final int del_cancel=0x7f050004;
        public static final int del_ok=0x7f050003;
        public static final int edit_pass=0x7f050013;
        public static final int edit_pass_confirm=0x7f05000f;
        public static final int edit_pass_input=0x7f05000e;
        public static final int grid_text=0x7f050005;
        public static final int memo_back=0x7f050008;
        public static final int memo_delete=0x7f05000d;
        public static final int memo_edit=0x7f05000a;
        public static final int memo_save=0x7f050009;
        public static final int memo_unlock=0x7f05000c;
        public static final int new_memo=0x7f050006;
        public static final int pass_del=0x7f050011;
        public static final int pass_update=0x7f050010;
        public static final int s_back=0x7f050018;
        public static final int s_new=0x7f050017;
        public static final int s_option=0x7f050019;
        public static final int secret_list=0x7f050007;
        public static final int text=0x7f05000b;
    }
    public static final class layout {
        public static final int alllist=0x7f030000;
        public static final int delete=0x7f030001;
        public static final int griditem=0x7f030002;
        public static final int griditem1=0x7f030003;
        public static final int main=0x7f030004;
        public static final int memo=0x7f030005;
        public static final int option=0x7f030006;
        public static final int pass=0x7f030007;
        public static final int secertlist=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
