/*
 * Holds the asset file names of bundled fonts in static fields with static getters and setters,
 * and applies a font from the assets folder to a TextView or Button. Because the names are static,
 * a setter changes the name that every caller gets afterwards, across the whole process. fonte and
 * fonteButton accept any asset path, not only these fields, and load the font each time they are
 * called. The instance typeface field is separate from the static names and is only stored and
 * returned.
 */
package com.briberix.classes;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

public class Fonte {
	/**
	 * Each value is a path relative to the assets folder and is passed as is to
	 * Typeface.createFromAsset, so the file must exist there under this exact name and extension.
	 */
	private static String fubuntu = "ubuntu-title-fr-1.1.ttf";
	private static String fSugarcubesRegular = "SugarcubesRegular.ttf";
	private static String fAlpineScript = "AlpineScript.ttf";
	private static String fChezVousRegular = "ChezVousRegular.otf";
	private static String fGeorge = "George.ttf";
	private static String fKeralaQuest = "KeralaQuest.ttf";
	private static String fanother ="AnotherBrick.ttf";
	private static String fCisca = "CiscaNotelight.ttf";
	private static String fCiscaRegular = "CiscaNoteregular.ttf";
	private static String ffanandiamochamad = "fanandiamochamad.ttf";
	private static String MARKER_CRE = "MARKER_CRE.ttf";
	private static String PraktiScript = "PraktiScript.otf";
	private static String UFontSansMedium = "UFontSansMedium.ttf";
	private static String Instruction = "Instruction.ttf";
	private static String InstructionBold = "InstructionBold.ttf";
	private static String Lanehum = "Lanehum.ttf";
	private static String pneumati = "pneumati.ttf";
	private static String pneumatall = "pneumatall.ttf";
	private static String pneuwide = "pneuwide.ttf";
	private static String RemachineScript_Personal_Use = "RemachineScript_Personal_Use.ttf";
	
	/**
	 * Getters return the current shared name, which reflects any earlier setter call from anywhere
	 * in the app.
	 */
	public static String getInstruction() {
        return Instruction;
    }
    /**
     * Setters replace the shared static value without any check, so a wrong name only fails later,
     * when a font is loaded from it.
     */
    public static void setInstruction(String instruction) {
        Instruction = instruction;
    }
    public static String getInstructionBold() {
        return InstructionBold;
    }
    public static void setInstructionBold(String instructionBold) {
        InstructionBold = instructionBold;
    }
    public static String getLanehum() {
        return Lanehum;
    }
    public static void setLanehum(String lanehum) {
        Lanehum = lanehum;
    }
    public static String getPneumati() {
        return pneumati;
    }
    public static void setPneumati(String pneumati) {
        Fonte.pneumati = pneumati;
    }
    public static String getPneumatall() {
        return pneumatall;
    }
    public static void setPneumatall(String pneumatall) {
        Fonte.pneumatall = pneumatall;
    }
    public static String getPneuwide() {
        return pneuwide;
    }
    public static void setPneuwide(String pneuwide) {
        Fonte.pneuwide = pneuwide;
    }
    public static String getRemachineScript_Personal_Use() {
        return RemachineScript_Personal_Use;
    }
    public static void setRemachineScript_Personal_Use(String remachineScript_Personal_Use) {
        RemachineScript_Personal_Use = remachineScript_Personal_Use;
    }
    public static String getUFontSansMedium() {
        return UFontSansMedium;
    }
    public static void setUFontSansMedium(String uFontSansMedium) {
        UFontSansMedium = uFontSansMedium;
    }
    public static String getfCisca() {
        return fCisca;
    }
    public static void setfCisca(String fCisca) {
        Fonte.fCisca = fCisca;
    }
    public static String getfCiscaRegular() {
        return fCiscaRegular;
    }
    public static void setfCiscaRegular(String fCiscaRegular) {
        Fonte.fCiscaRegular = fCiscaRegular;
    }
    public static String getFfanandiamochamad() {
        return ffanandiamochamad;
    }
    public static void setFfanandiamochamad(String ffanandiamochamad) {
        Fonte.ffanandiamochamad = ffanandiamochamad;
    }
    public static String getMARKER_CRE() {
        return MARKER_CRE;
    }
    public static void setMARKER_CRE(String mARKER_CRE) {
        MARKER_CRE = mARKER_CRE;
    }
    public static String getPraktiScript() {
        return PraktiScript;
    }
    public static void setPraktiScript(String praktiScript) {
        PraktiScript = praktiScript;
    }
    public static String getFanother() {
        return fanother;
    }
    public static void setFanother(String fanother) {
        Fonte.fanother = fanother;
    }
    /**
     * Instance state that is independent of the static names; in this class only setTypeface
     * assigns it.
     */
    Typeface typeface;

	public Typeface getTypeface() {
		return typeface;
	}
	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}
	public static String getFubuntu() {
		return fubuntu;
	}
	public static void setFubuntu(String fubuntu) {
		Fonte.fubuntu = fubuntu;
	}
	public static String getfSugarcubesRegular() {
		return fSugarcubesRegular;
	}
	public static void setfSugarcubesRegular(String fSugarcubesRegular) {
		Fonte.fSugarcubesRegular = fSugarcubesRegular;
	}
	public static String getfAlpineScript() {
		return fAlpineScript;
	}
	public static void setfAlpineScript(String fAlpineScript) {
		Fonte.fAlpineScript = fAlpineScript;
	}
	public static String getfChezVousRegular() {
		return fChezVousRegular;
	}
	public static void setfChezVousRegular(String fChezVousRegular) {
		Fonte.fChezVousRegular = fChezVousRegular;
	}
	public static String getfGeorge() {
		return fGeorge;
	}
	public static void setfGeorge(String fGeorge) {
		Fonte.fGeorge = fGeorge;
	}
	public static String getfKeralaQuest() {
		return fKeralaQuest;
	}
	public static void setfKeralaQuest(String fKeralaQuest) {
		Fonte.fKeralaQuest = fKeralaQuest;
	}
	/**
	 * Loads the asset font at path fonte through createFromAsset and sets it on the view. A name
	 * not found in assets makes createFromAsset throw. Nothing here caches the result, so applying
	 * one font to many views loads it once per call.
	 */
	public static void fonte(TextView textView, Context context, String fonte) {
		Typeface font = Typeface.createFromAsset(context.getAssets(), fonte);
		textView.setTypeface(font);
	}
	/**
	 * Same as fonte but for a Button; since Button extends TextView, fonte would accept a Button
	 * too.
	 */
	public static void fonteButton(Button button, Context context,String fonte) {
		Typeface font = Typeface.createFromAsset(context.getAssets(), fonte);
		button.setTypeface(font);
	}
}
