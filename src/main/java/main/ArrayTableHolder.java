/*
 * Fills the first twenty slots of a SpriteSheet's sprite array with new GrapeSprite objects, each
 * at a fixed x/y position. The sheet is supplied once through the constructor, and populate does
 * all the placing afterwards. Every coordinate is a multiple of 36; for example, 180 = 5 × 36 and
 * 612 = 17 × 36.
 */
package main;

import app.sprite.GrapeSprite;

public class ArrayTableHolder {
    /**
     * Assigned only by the constructor and then read by populate; nothing here reassigns it.
     */
    SpriteSheet sheet;

    /**
     * Only keeps the reference; the sheet gets no sprites until populate is called.
     */
    public ArrayTableHolder(SpriteSheet sheet) {
        this.sheet = sheet;
    }
    
    /**
     * Writes indices 0 through 19 straight into the array from getSprites, so that array needs at
     * least 20 slots. If it is shorter, an ArrayIndexOutOfBoundsException stops the method
     * partway, and the slots before the failing index stay filled. Calling it again replaces those
     * twenty sprites with fresh ones and leaves any higher slots alone.
     */
    public void populate() {
        sheet.getSprites()[0] = new GrapeSprite(); // stores a new sprite at index 0
        sheet.getSprites()[0].setX(180); // sets xpos
        sheet.getSprites()[0].setY(72); // sets ypos
        
        sheet.getSprites()[1] = new GrapeSprite();
        sheet.getSprites()[1].setX(216);
        sheet.getSprites()[1].setY(216);
       
        sheet.getSprites()[2] = new GrapeSprite();
        sheet.getSprites()[2].setX(396);
        sheet.getSprites()[2].setY(72);

        sheet.getSprites()[3] = new GrapeSprite();
        sheet.getSprites()[3].setX(288);
        sheet.getSprites()[3].setY(252);
        
        sheet.getSprites()[4] = new GrapeSprite();
        sheet.getSprites()[4].setX(324);
        sheet.getSprites()[4].setY(72);
         
        sheet.getSprites()[5] = new GrapeSprite();
        sheet.getSprites()[5].setX(108);
        sheet.getSprites()[5].setY(324);
         
        sheet.getSprites()[6] = new GrapeSprite();
        sheet.getSprites()[6].setX(72);
        sheet.getSprites()[6].setY(504);          
          
        sheet.getSprites()[7] = new GrapeSprite();
        sheet.getSprites()[7].setX(180);
        sheet.getSprites()[7].setY(468);
         
        sheet.getSprites()[8] = new GrapeSprite();
        sheet.getSprites()[8].setX(180);
        sheet.getSprites()[8].setY(324);
        
        sheet.getSprites()[9] = new GrapeSprite();
        sheet.getSprites()[9].setX(324);
        sheet.getSprites()[9].setY(360);
        
        sheet.getSprites()[10] = new GrapeSprite();
        sheet.getSprites()[10].setX(288);
        sheet.getSprites()[10].setY(468);
        
        sheet.getSprites()[11] = new GrapeSprite();
        sheet.getSprites()[11].setX(432);
        sheet.getSprites()[11].setY(396);
        
        sheet.getSprites()[12] = new GrapeSprite();
        sheet.getSprites()[12].setX(396);
        sheet.getSprites()[12].setY(216);
        
        sheet.getSprites()[13] = new GrapeSprite();
        sheet.getSprites()[13].setX(360);
        sheet.getSprites()[13].setY(504);
        
        sheet.getSprites()[14] = new GrapeSprite();
        sheet.getSprites()[14].setX(468);
        sheet.getSprites()[14].setY(504);
        
        sheet.getSprites()[15] = new GrapeSprite();
        sheet.getSprites()[15].setX(504);
        sheet.getSprites()[15].setY(360);
        
        sheet.getSprites()[16] = new GrapeSprite();
        sheet.getSprites()[16].setX(576);
        sheet.getSprites()[16].setY(468);
        
        sheet.getSprites()[17] = new GrapeSprite();
        sheet.getSprites()[17].setX(504);
        sheet.getSprites()[17].setY(252);
        
        sheet.getSprites()[18] = new GrapeSprite();
        sheet.getSprites()[18].setX(612);
        sheet.getSprites()[18].setY(216);
        
        // Index 19 is the highest slot written, which is why the array needs a length of at least
        // 20.
        sheet.getSprites()[19] = new GrapeSprite();
        sheet.getSprites()[19].setX(576);
        sheet.getSprites()[19].setY(72);
        
    }
}
